/*
 * Builds the section adapters of a vlayout home feed and keeps their data lists filled from the
 * server. Each builder (grid, banner, case, content, footer, titles) binds an adapter to a list
 * field. The matching fetch method refills that list in place and notifies the stored adapter, so
 * the builder has to run before its fetch. The article feed is paged by xpage, and after each
 * non-empty page getAd splices express feed ads into contentItem at nextAdPosition, stepping by 6.
 * The footer reads the shared hasmore flag, and download-type ads get listeners that toast each
 * download state.
 */
package zy.ads.engine.viewModel;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.AdvertAdapter;
import zy.ads.engine.adapter.TitleAdapter;
import zy.ads.engine.adapter.XSubAdapter;
import zy.ads.engine.adapter.XSubCaseAdapter;
import zy.ads.engine.adapter.XSubContentAdapter;
import zy.ads.engine.adapter.XSubGridAdapter;
import zy.ads.engine.adapter.XSubXbannerAdapter;
import zy.ads.engine.bean.ContentBean;
import zy.ads.engine.bean.NewHomeGridBean;
import zy.ads.engine.bean.NewHomeXbanner;
import zy.ads.engine.databinding.FragmentHomepageItemFragmentBinding;
import zy.ads.engine.toutiao.config.TTAdManagerHolder;
import zy.ads.engine.toutiao.utils.TToast;

public class HomePageItemVModel extends BaseVModel<FragmentHomepageItemFragmentBinding> {
    /**
     * Set once by TopGridLayout and notified by getGridData after the grid list is refilled.
     */
    public XSubGridAdapter adapter_top_gridLayout;
    private XSubXbannerAdapter adapter_xbanner_layout;
    private XSubCaseAdapter adapter_skill;
    private TitleAdapter adapter_singel_title;
    private AdvertAdapter advertAdapter;
    public XSubAdapter adapter_footer;
    public XSubContentAdapter adapter_context;
    /**
     * Appended to the article path; page 1 replaces contentItem and any other value appends to it.
     */
    public int xpage = 1;
    private Gson gson = new GsonBuilder().create();
    /**
     * Gson needs these reflected generic list types because a plain class literal cannot carry the
     * List element type.
     */
    private Type xtype = new TypeToken<List<NewHomeXbanner>>() {
    }.getType();
    private Type Gtype = new TypeToken<List<NewHomeGridBean>>() {
    }.getType();
    private Type ctype = new TypeToken<List<ContentBean>>() {
    }.getType();
    /**
     * Read by the footer's onBindViewHolder to choose between the loading and the finished text;
     * an empty page sets it false.
     */
    public boolean hasmore = true;
    /**
     * Index in contentItem where the next feed ad is inserted; it starts at 5, grows by 6 per
     * inserted ad and is reset to 5 when page 1 arrives.
     */
    public int nextAdPosition = 5;
    /**
     * Shared by every ad bound in this view model, and nothing here clears it, so the
     * download-active toast is shown once.
     */
    private boolean mHasShowDownloadActive = false;


    /**
     * Lazily creates one AdvertAdapter with an empty list, and later calls return that same
     * instance.
     */
    public AdvertAdapter getAdView() {
        if (advertAdapter == null) {
            advertAdapter = new AdvertAdapter(mContext, new SingleLayoutHelper(), new ArrayList<>());

        }
        return advertAdapter;
    }


    /**
     * Builds a new title adapter on every call with the title4 text and two drawables, and stores
     * it in adapter_singel_title.
     */
    public TitleAdapter TxtT() {
        return adapter_singel_title = new TitleAdapter(mContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return mContext.getString(R.string.title4);
            }

            @Override
            protected int[] getDrawables() {
                return new int[]{R.drawable.index_59, R.drawable.arrow};
            }
        };
    }

    /**
     * Multiplies by screen density and adds 0.5 so the int cast rounds to nearest, e.g. 90 dp at
     * density 2.75 gives 247.5 + 0.5 = 248 px.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A new helper per call gives each title adapter its own layout helper with a 24 px top
     * margin.
     */
    private SingleLayoutHelper getTitleHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMarginTop(24);
        return singleLayoutHelper;

    }

    /**
     * The grid adapter holds this same list, so getGridData mutates it in place rather than
     * replacing it.
     */
    private List<NewHomeGridBean> adapter_grid_head = new LinkedList<>();
    //首页gridLayout数据

    public void getGridData() {
        // Issues a GET to brandIndustry/homePage; the data is parsed as a list of grid cells.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("brandIndustry/homePage");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Clearing first makes a repeated fetch replace the cells instead of appending
                // duplicates.
                adapter_grid_head.clear();
                List<NewHomeGridBean> newHomeGridBeans = gson.fromJson(bean.getData().toString()
                        , Gtype);
                LogUtils.d("首页grid数据:" + new Gson().toJson(newHomeGridBeans));
                // A fixed "更多" cell is appended after the server cells, so it is always the last
                // one in the grid.
                newHomeGridBeans.add(new NewHomeGridBean("更多"
                        , "https://assets.example/adShows/gengduo.png", true));
                adapter_grid_head.addAll(newHomeGridBeans);
                // The notify reaches the new cells because the adapter shares adapter_grid_head by
                // reference.
                adapter_top_gridLayout.notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Five columns with 5 px gaps, 33 px side padding and auto-expand; each cell is MATCH_PARENT
     * wide and 90 dp tall. The helper is built on every call but only used when the adapter is
     * first created.
     */
    public XSubGridAdapter TopGridLayout() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        gridLayoutHelper.setMarginTop(20);
        gridLayoutHelper.setVGap(5);
        gridLayoutHelper.setHGap(5);
        gridLayoutHelper.setPadding(33, 0, 33, 0);
        gridLayoutHelper.setAutoExpand(true);
        if (adapter_top_gridLayout == null) {
            adapter_top_gridLayout = new XSubGridAdapter(mContext, gridLayoutHelper
                    , adapter_grid_head
                    , new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(90f)));

        }
        return adapter_top_gridLayout;
    }

    /**
     * Shared by reference with the banner adapter and refilled in place by getXbannerData.
     */
    private List<NewHomeXbanner> bannerItems = new ArrayList<>();

    //首页banner数据


    public void getXbannerData() {
        // Path banner/adBrand/1; getCaseData uses banner/adBrand/2 with the same NewHomeXbanner
        // element type.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("banner/adBrand/1");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                bannerItems.clear();
                List<NewHomeXbanner> banners = gson.fromJson(bean.getData().toString()
                        , xtype);
                bannerItems.addAll(banners);
                // Requires XbannerLayout to have set adapter_xbanner_layout before the response
                // arrives.
                adapter_xbanner_layout.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Cached like the other section adapters, so the bottom margin of 50 applies only to the first
     * helper built.
     */
    public XSubXbannerAdapter XbannerLayout() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setMarginBottom(50);
        if (adapter_xbanner_layout == null) {
            adapter_xbanner_layout = new XSubXbannerAdapter(mContext, helper
                    , bannerItems);

        }
        return adapter_xbanner_layout;
    }

    /**
     * Same as TxtT but with the title3 text; both write adapter_singel_title, so the field holds
     * whichever title was built last.
     */
    public TitleAdapter TxtP() {

        return adapter_singel_title = new TitleAdapter(mContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return mContext.getString(R.string.title3);
            }

            @Override
            protected int[] getDrawables() {
                return new int[]{R.drawable.index_59, R.drawable.arrow};
            }
        };
    }

    /**
     * Case entries share the banner bean type and are shown by adapter_skill.
     */
    private List<NewHomeXbanner> caseInfo = new LinkedList<>();

    public void getCaseData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("banner/adBrand/2");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                caseInfo.clear();
                List<NewHomeXbanner> banners = gson.fromJson(bean.getData().toString()
                        , xtype);
                caseInfo.addAll(banners);
                // Requires getCaseLayout to have created adapter_skill first.
                adapter_skill.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Requests one banner express ad at an accepted size of 375 by 175. On load, the first ad gets
     * a 30 000 ms slide interval and is rendered through bindAdListener.
     */
    public void getAdvertData(Activity activity) {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                //此处是广告ID
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板尺寸
                .setExpressViewAcceptedSize(375, 175)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result ends the callback with nothing rendered.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                LogUtils.d("----------------拿到广告-------------------");
                TTNativeExpressAd mTTAd = ads.get(0);
                //轮播间隔时间
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(ads.get(0));

            }
        });

    }


    /**
     * Single-item section with 30 top and 50 bottom margins, created once and reused.
     */
    public XSubCaseAdapter getCaseLayout() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setMarginTop(30);
        helper.setMarginBottom(50);
        if (adapter_skill == null) {
            adapter_skill = new XSubCaseAdapter(mContext, helper, 1
                    , caseInfo);

        }
        return adapter_skill;
    }


    /**
     * Linear section listing contentItem, created once so later pages and ads update the same
     * adapter.
     */
    public XSubContentAdapter ToDayItem() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMarginTop(20);
        if (adapter_context == null) {
            adapter_context = new XSubContentAdapter(mContext, linearLayoutHelper, 1
                    , contentItem);

        }
        return adapter_context;
    }

    /**
     * Holds both articles and inserted ads (item type 1), so an ad insertion shifts every later
     * article index by one.
     */
    private List<ContentBean> contentItem = new LinkedList<>();
    /**
     * Holds only the latest parsed page; contentItem keeps the accumulated feed.
     */
    private List<ContentBean> pageItems;

    /**
     * Fetches page xpage of brandArticles/daysNominate; the response data is a JSON object whose
     * "records" array holds the page's articles.
     */
    public void getToData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("brandArticles/daysNominate/" + xpage);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                //显示出下面的最下方的加载
                bind.rel.setVisibility(View.VISIBLE);
                // A JSONException from malformed data or a missing "records" key is only printed,
                // leaving contentItem and hasmore unchanged.
                try {
                    JSONObject object = new JSONObject(bean.getData().toString());
                    pageItems = gson.fromJson(object.getJSONArray("records").toString(), ctype);
                    LogUtils.d("日志 xpage:" + xpage + ", n:" + nextAdPosition + ", contentItem:" + contentItem.size());
                    // Page 1 replaces the list and resets the ad cursor nextAdPosition to 5, so
                    // ad slots restart from the top. Later pages append, and nextAdPosition
                    // carries on from where the previous page stopped.
                    if (xpage == 1) {
                        nextAdPosition=5;
                        // An empty first page only flips hasmore and refreshes the footer, leaving
                        // contentItem as it was.
                        if (pageItems.size() == 0) {
                            hasmore = false;
                            adapter_footer.notifyDataSetChanged();
                        } else {
                            contentItem.clear();
                            contentItem.addAll(pageItems);
                            // getAd runs after the page is added so its bound check sees the
                            // enlarged list; the ads arrive asynchronously and are inserted after
                            // this notify.
                            getAd();
                            hasmore = true;
                            adapter_context.notifyDataSetChanged();
                        }
                    } else {
                        // An empty later page marks the end of the feed, and the footer switches
                        // to the finished text.
                        if (pageItems.size() == 0) {
                            hasmore = false;
                            adapter_footer.notifyDataSetChanged();
                        } else {
                            contentItem.addAll(pageItems);
                            getAd();
                            hasmore = true;
                            adapter_context.notifyDataSetChanged();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Replaced on every getAd call with a fresh native ad loader.
     */
    private TTAdNative mTTAdNative;

    //从位置5开始插入广告，之后每隔6个位置插入一条
    public void getAd() {
        // Requests two feed ads with a 375 by 125 express view and 640 by 160 images, inserting
        // them into contentItem as they load.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        //创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FEED_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(2)
                //广告View的期望尺寸
                .setExpressViewAcceptedSize(375, 125)
                //此次设置的是获取的广告图的大小
                .setImageAcceptedSize(640, 160)
                .build();


        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.w(library.weight.LogUtils.TAG, "onError: code:" + code + ", message" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.w(library.weight.LogUtils.TAG, "onNativeExpressAdLoad: ads:" + ads.size() + ", " + ads.toString());
                for (int i = 0; i < ads.size(); i++) {
                    // An ad is placed only while its slot lies inside the list. With 10 articles
                    // and nextAdPosition 5, the first ad goes to 5 (size 11), and the next slot 11
                    // is not below 11, so the second ad is dropped. After another 10 articles
                    // (size 21), the next load places ads at 11 and 17.
                    if (nextAdPosition < contentItem.size()) {
                        ContentBean bean = new ContentBean();
                        bean.setTtne(ads.get(i));
                        //声明这一类的广告类型
                        bean.setItemType(1);
                        // Inserting at the slot pushes the following items down; stepping by 6
                        // then leaves five items between consecutive ads.
                        contentItem.add(nextAdPosition, bean);
                        // Animates just the one inserted row instead of rebinding the whole feed.
                        adapter_context.notifyItemInserted(nextAdPosition);
                        nextAdPosition = nextAdPosition + 6;
                        // Each inserted ad is rendered and given listeners.
                        bindAdListener(ads.get(i));
                    }
                }

            }
        });
    }

    /**
     * Builds a new single-item footer 100 px tall on every call and replaces adapter_footer, which
     * the page callbacks notify when hasmore changes.
     */
    public XSubAdapter getFootAdapter() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        adapter_footer = new XSubAdapter(mContext, helper, 1
                , new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                100)) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.item_footer, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textview = holder.itemView.findViewById(R.id.textview);
                ProgressBar progressBar = holder.itemView.findViewById(R.id.progressbar);
                // hasmore is read at bind time, so the footer text only changes after a notify on
                // adapter_footer.
                if (hasmore) {
                    textview.setText(R.string.loading);
                } else {
                    textview.setText(R.string.loadfinish);
                }
            }
        };
        return adapter_footer;
    }

    /**
     * Attaches a logging interaction listener and then renders the ad. Download listeners are
     * added only when the ad's interaction type is download.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.e("bindAdListener", "-------onAdDismiss------");
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.e("bindAdListener", " onAdClicked view:" + view + ", type:" + type);
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("bindAdListener", "onAdShow view:" + view + ", type:" + type);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("bindAdListener", "onRenderFail view:" + view + ", msg:" + msg + ", code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("bindAdListener", "onRenderSuccess view:" + view + ", width:" + width + ", height:" + height);
            }


        });

        //渲染
        ad.render();
        //仅下载类广告需要下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Each download state shows a long toast with its own message.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                //点击开始下载
                TToast.show(mContext, "点击开始下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first active-download callback toasts; later progress updates are
                // ignored.
                if (!mHasShowDownloadActive) {
                    //下载中，点击暂停
                    mHasShowDownloadActive = true;
                    TToast.show(mContext, "下载中，点击暂停", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                //下载暂停，点击继续
                TToast.show(mContext, "下载暂停，点击继续", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                //下载失败，点击重新下载
                TToast.show(mContext, "下载失败，点击重新下载", Toast.LENGTH_LONG);
            }


            @Override
            public void onInstalled(String fileName, String appName) {
                //安装完成，点击图片打开
                TToast.show(mContext, "安装完成，点击图片打开", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                //点击安装
                TToast.show(mContext, "点击安装", Toast.LENGTH_LONG);
            }
        });
    }

}
