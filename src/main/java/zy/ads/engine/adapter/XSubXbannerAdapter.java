/*
 * Renders one banner carousel as a single-item vlayout section and builds its image list from each
 * NewHomeXbanner's connect URL on every bind. A tap on a slide opens WedHItemDivActivity for the
 * slide's skip id, or, when the skip id is -1, picks a destination from role and status values
 * read through SpManager. Two of those destinations first fetch a URL from the server through
 * contractLock or personalContract; the response is parsed with Gson into urlBean and the URL
 * opens in WedActivity. The intent field is reused across taps and holds only the last intent
 * built there.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.NewHomeXbanner;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.tools.banner.Banner;
import zy.ads.engine.tools.banner.loader.GlideImageLoader;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.WedHItemDivActivity;
import zy.ads.engine.view.invite.RecommendAuthenticationActivity;
import zy.ads.engine.view.invite.RecommendFriendsActivity;

public class XSubXbannerAdapter extends DelegateAdapter.Adapter<XSubXbannerAdapter.MainViewHolder> {
    /**
     * gson and types are shared by both request callbacks to map the response's data object to
     * urlBean.
     */
    private Gson gson = new GsonBuilder().create();
    /**
     * An anonymous TypeToken subclass captures the urlBean type for Gson.
     */
    private Type types = new TypeToken<urlBean>() {
    }.getType();
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<NewHomeXbanner> homeXbanners;
    private Intent intent;
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    public XSubXbannerAdapter(Context context, LayoutHelper layoutHelper, List<NewHomeXbanner> homeXban) {
        this(context, layoutHelper, homeXban, null);
    }

    public XSubXbannerAdapter(Context context, LayoutHelper layoutHelper, List<NewHomeXbanner> homeXban,
                              VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.homeXbanners = homeXban;
        this.mLayoutParams = layoutParams;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        // Rebuilt from homeXbanners on each bind, so the banner shows the list's contents at that
        // time; an empty list gives the banner no images.
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < homeXbanners.size(); i++) {
            imageUrls.add(homeXbanners.get(i).getConnectUrl());
        }
        // The listener's index is a slide index into homeXbanners, not an adapter position, since
        // this section has only one row.
        holder.banner.setImages(imageUrls).setOnBannerListener(index -> {
                // Any skip id other than -1 is passed on as the item id to open.
                if (homeXbanners.get(index).getSkipId() == -1) {
                    // Branches by role: 1 or 2 go to the contract checks below, 4 chooses between
                    // agent setup and friends by status, 5 opens authentication, and any other
                    // role does nothing.
                    int role = SpManager.getLInt("role");
                    if (role != 1 && role != 2) {
                        if (role != 4) {
                            if (role == 5) {
                                mContext.startActivity(new Intent(mContext, RecommendAuthenticationActivity.class));
                            }
                        } else {
                            if (SpManager.getLInt("status") != 2) {
                                intent = new Intent(mContext, MyselfAgentActivity.class);
                                intent.putExtra("role", 4);
                                mContext.startActivity(intent);
                            } else {
                                mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                            }
                        }

                    } else {
                        // For roles 1 and 2, roleType 6 opens friends only with status 1, else
                        // fetches the personal contract; other role types need status 1 and
                        // cacheStatus 4, then status 0 fetches the company signing URL and any
                        // other status opens CompletionInfoActivity.
                        if (SpManager.getLInt("roleType") == 6) {
                            if (SpManager.getLInt("status") == 1) {
                                mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                            } else {//需要个人服务协议
                                personalContract();
                            }
                        } else {
                            if (SpManager.getLInt("status") == 1 && SpManager.getLInt("cacheStatus") == 4) {
                                mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                            } else {
                                if (SpManager.getLInt("status") == 0) {
                                    contractLock();
                                } else {
                                    intent = new Intent(mContext, CompletionInfoActivity.class);
                                    // For example, role 1 sends showSoft true and roleType 1, and
                                    // role 2 sends false and 2.
                                    intent.putExtra("showSoft", role == 1);
                                    intent.putExtra("roleType", role == 1 ? 1 : 2);
                                    mContext.startActivity(intent);
                                }
                            }
                        }

                    }
                } else {
                    intent = new Intent(mContext, WedHItemDivActivity.class);
                    intent.putExtra(AppConstants.Item_id, homeXbanners.get(index).getSkipId());
                    mContext.startActivity(intent);
                }
        }).setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * Posts a new BaseRequestBean to /company/signingUrl, reads the auth URL from the nested data
     * object of the response and opens it in WedActivity; a request error is shown as a short
     * toast.
     */
    public void contractLock() {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        requestBean.setPath("/company/signingUrl");
        requestBean.setRequestMethod("POST");
        RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(ResponseBean bean) {
                try {
                    // The response data is turned back into text and parsed again, and only its
                    // inner "data" object is mapped to urlBean.
                    JSONObject jsonObject = new JSONObject(bean.getData().toString());
                    urlBean urlBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), types);
                    Log.e("url", "onSuccess: " + urlBean.getAuthUrl());
                    Intent intent = new Intent(mContext, WedActivity.class);
                    intent.putExtra("wedUrl", urlBean.getAuthUrl());
                    mContext.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    /**
     * The same flow as contractLock, but as a GET to /personageCompany/getPersonalUrl.
     */
    public void personalContract() {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        requestBean.setPath("/personageCompany/getPersonalUrl");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(ResponseBean bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.getData().toString());
                    urlBean urlBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), types);
                    Log.e("url", "onSuccess: " + urlBean.getAuthUrl());
                    Intent intent = new Intent(mContext, WedActivity.class);
                    intent.putExtra("wedUrl", urlBean.getAuthUrl());
                    mContext.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row: the whole list is shown inside a single banner, not as separate items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 6, distinct from the 0, 1 and 5 used by the other adapters here.
        return 6;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {

        private final Banner banner;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }
}
