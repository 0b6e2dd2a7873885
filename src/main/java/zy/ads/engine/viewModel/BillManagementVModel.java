/*
 * Drives a billing screen: it loads paged bill rows from the server into two lists, refreshes or
 * extends them on pull, and on row taps opens contract pages, shows an invoice dialog or downloads
 * a document. Row clicks go through setOnclick, which chooses contractPage, the invoice dialog or
 * SetSign. SetSign leads to DownLoadPdf, and the download reports through the handler on the
 * thread that built this object. The fields page, sort, order and totalPages are shared between
 * the refresh and load-more callbacks and GoFormData, so a load-more repeats the sort of the last
 * request. initView must run before any request, because the response code writes to the adapters
 * it creates.
 */
package zy.ads.engine.viewModel;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnSimpleAdCallback;
import com.welvaria.show.size.BannerAdvertSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.App.AppContext;
import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.PayInfoAdapter;
import zy.ads.engine.adapter.PayStatusAdapter;
import zy.ads.engine.bean.BillBean;
import zy.ads.engine.bean.BillDescBean;
import zy.ads.engine.bean.BillRequestBean;
import zy.ads.engine.bean.PackAgeUrlBean;
import zy.ads.engine.bean.RBean.BillContractRBean;
import zy.ads.engine.bean.UBean;
import zy.ads.engine.bean.urBean;
import zy.ads.engine.databinding.FragmentBillmanagementBinding;
import zy.ads.engine.tools.DialogUtils;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.login.Login2Activity;

public class BillManagementVModel extends BaseVModel<FragmentBillmanagementBinding> implements View.OnClickListener {

    public Activity mActivity;
    /**
     * Holds the most recently parsed bill page; it is replaced on every successful GoFormData
     * response.
     */
    private BillBean billBean;
    /**
     * One list backs both adapters, so any change here shows in both recycler views once each
     * adapter is notified.
     */
    private List<BillBean.RowsBean> rowsBeans = new ArrayList<>();
    private PayInfoAdapter mPayInfoAdapter;
    private Gson gson = new GsonBuilder().create();
    /**
     * Gson type tokens, one per response shape: ttype for bill pages, stype for the download path,
     * type for the bill contract, utype for the contract page and btype for account details.
     */
    private Type ttype = new TypeToken<BillBean>() {
    }.getType();
    private Type stype = new TypeToken<urBean>() {
    }.getType();
    private Type type = new TypeToken<PackAgeUrlBean>() {
    }.getType();
    private Type utype = new TypeToken<UBean>() {
    }.getType();
    private Type btype = new TypeToken<BillDescBean>() {
    }.getType();
    /**
     * The page of the current or last list request. Refresh resets it to 1, load-more increments
     * it, and an empty response sets it back to 1.
     */
    public int page = 1;
    private PayStatusAdapter statusAdapter;
    /**
     * Set by SetSign before the download starts and read again by the handler to rebuild the saved
     * file's name.
     */
    private String PdfUrl;
    private OkHttpClient okHttpClient;
    public boolean ClickType = true; // 默认true为全部订单 ，false结算中
    public boolean sortType = true; //默认 true为降序
    /**
     * Recomputed from each bill response's total; it starts at 1 so a load-more before any
     * response is refused.
     */
    private int totalPages = 1;
    /**
     * The sort and order passed to the last GoFormData call, reused by load-more so later pages
     * keep the first page's ordering.
     */
    private String sort, order;

    /**
     * Call with the hosting activity before any request: this creates the adapters that GoFormData
     * notifies and wires pull-to-refresh and load-more to the shared paging fields.
     */
    public void initView(Activity activity) {
        mActivity = activity;
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 下拉加载刷新-当onRefreshing回调才可以更新UI
             */
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so GoFormData, which checks the page field, clears the
                // old rows instead of appending to them.
                page = 1;
                // ClickType picks the field ("create_time" for all orders, "unsettled" for
                // settling). sortType (descending) puts that field in the order argument, as the
                // sort popup does.
                if (ClickType) {
                    if (!sortType) {
                        GoFormData(page, 10, "create_time", "");
                    } else {
                        GoFormData(page, 10, "", "create_time");
                    }
                } else {
                    if (!sortType) {
                        GoFormData(page, 10, "unsettled", "");
                    } else {
                        GoFormData(page, 10, "", "unsettled");
                    }
                }
                bind.xRefreshLayout.finishRefreshing();
            }

            /**
             * 上拉加载更多-当onLoadingMore回调才可以更新UI
             */
            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is increased first. A request is only sent while it is within
                // totalPages from the last response, in the order of the first page.
                page++;
                if (page > totalPages) {
                    ToastUtil.showShort("已经到底了!");
                } else {
                    // Uses the sort and order stored by the previous GoFormData call, not
                    // ClickType or sortType, so a load-more follows the last actual request.
                    GoFormData(page, 10, sort, order);
                }
                bind.xRefreshLayout.finishLoadmore();
            }
        });
        mPayInfoAdapter = new PayInfoAdapter(mContext, R.layout.item_pay_info, rowsBeans);
        statusAdapter = new PayStatusAdapter(mContext, R.layout.item_pay_status, rowsBeans);
        // In the callback, row is the index into rowsBeans and the row's unsettled status selects
        // the action. 0 opens the contract page, 1 shows the invoice dialog, and 2 and 3 download
        // the document.
        statusAdapter.setOnClickListener((view, row, tag, status) -> setOnclick(row, tag, status));
        bind.xRecyclerView.setAdapter(mPayInfoAdapter);
        bind.recycler.setAdapter(statusAdapter);
    }

    /**
     * Only the "item_play" tag is handled, and status values outside 0 to 3 do nothing. row must
     * be a valid index into rowsBeans, because get(row) would otherwise throw.
     */
    public void setOnclick(int row, String tag, int status) {
        if (tag.equals("item_play")) {
            LogUtils.d("item click:" + new Gson().toJson(rowsBeans) + ", position:" + row);
            switch (status) {
                case 0:
                    contractPage(rowsBeans.get(row).getId());
                    break;
                case 1:
                    // Declining the dialog does nothing; accepting it copies a fixed multi-line
                    // text to the clipboard.
                    DialogUtils.showKaiPiaoDialog(mContext, new DialogUtils.IdlogBack() {
                        @Override
                        public void doNo() {

                        }

                        @Override
                        public void doYes(View view) {
                            copyTextToClipboard("开户名称：示例科技有限公司纳税人识别号：000000000000000000" +
                                    "\n开户行：中国民生银行股份有限公司示例支行开户账号：000000000" +
                                    "\n文创支行开户账号");
                        }
                    });
                    break;
                case 2:
                    SetSign(rowsBeans.get(row).getId());
                    break;
                case 3:
                    SetSign(rowsBeans.get(row).getId());
                    break;
            }
        }
    }

    /**
     * Wires both title bar views to onClick, so onClick only needs to tell them apart by view id.
     */
    public void initlisten() {
        bind.titleRight.setOnClickListener(this);
        bind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.title_right:
                // 账户信息
                account();
                break;
        }
    }

    /**
     * Fetches account details with a GET request on "account" and shows them as four labelled
     * lines in a dialog. A failure only shows the server message as a toast.
     */
    public void account() {
        RequestBean body = new RequestBean();
        body.setBsrqBean(new BaseRequestBean());
        body.setPath("account");
        body.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                BillDescBean billDescBean = gson.fromJson(responseBean.getData().toString(), btype);
                StringBuffer sb = new StringBuffer();
                sb.append("开户名称:").append(billDescBean.getName()).append("\n")
                        .append("开户账号:").append(billDescBean.getAccountNo()).append("\n")
                        .append("纳税人识别号:").append(billDescBean.getTaxId()).append("\n")
                        .append("开户行:").append(billDescBean.getBank()).append("\n");
                /**
                 * 弹出支付结算框
                 */
                DialogUtils.showJieZhangDialog(mContext, sb.toString());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks the server for a contract page for the bill id and opens the returned URL in
     * WedActivity under the "wedUrl" extra. Here pStartActivity gets true, where getBillContract
     * passes false.
     */
    public void contractPage(int id) {
        RequestBean body = new RequestBean();
        body.setBsrqBean(new BaseRequestBean());
        body.setPath("meidiaProfit/contractPage/" + id);
        body.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                UBean uBean = gson.fromJson(responseBean.getData().toString(), utype);
                Log.e("url", "onSuccess: " + uBean.getPageUrl());
                Intent intent = new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl", uBean.getPageUrl());
                updataView.pStartActivity(intent, true);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Requests one page of bills and stores sort and order first, so later load-more calls reuse
     * them even if this request fails.
     */
    public void GoFormData(int pages, int pageSize, String sort, String order) {
        this.sort = sort;
        this.order = order;
        RequestBean body = new RequestBean();
        BillRequestBean billRequestBean = new BillRequestBean(pages, pageSize, sort, order);
        body.setBsrqBean(billRequestBean);
        body.setPath("meidiaProfit/userBill");
        body.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                billBean = gson.fromJson(responseBean.getData().toString(), ttype);
                // Ceiling division by the page size of 10. A total of 25 gives 24 / 10 + 1 = 3, a
                // total of 20 gives 2, and a total of 0 gives -1 / 10 + 1 = 1, since Java integer
                // division truncates toward zero.
                totalPages = (billBean.getTotal() - 1) / 10 + 1;
                Log.e(library.weight.LogUtils.TAG, "onSuccess: 总页数:" + totalPages);
                if (billBean.getRows().size() > 0) {
                    // Tests the page field, not the pages argument: refresh has set it to 1, so
                    // the list is replaced, while load-more has incremented it, so rows are
                    // appended.
                    if (page == 1) {
                        rowsBeans.clear();
                    }
                    rowsBeans.addAll(billBean.getRows());
                    mPayInfoAdapter.notifyDataSetChanged();
                    statusAdapter.notifyDataSetChanged();
                    bind.bottom.setVisibility(View.GONE);
                    bind.lin.setVisibility(View.VISIBLE);
                } else {
                    page = 1;
                    bind.lin.setVisibility(View.GONE);
                    bind.bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads auditStatus from the audit-status endpoint and stores it under "adStatus". optInt
     * yields 0 when the key is absent, and a body that isn't a JSON object leaves the stored value
     * unchanged.
     */
    public void isShowAd() {
        RequestBean body = new RequestBean();
        body.setBsrqBean(new BaseRequestBean());
        body.setPath("sysVersion/appAuditStatus" + "/0");
        body.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                try {
                    JSONObject object = new JSONObject(responseBean.getData().toString());
                    int adStatus = object.optInt("auditStatus");
                    SpManager.setLInt("adStatus", adStatus);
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
     * Shows a banner in flBanner as wide as the display in pixels, with 0 passed as the height and
     * the BANNER_600_300 size key. Errors are logged and shown as a toast.
     */
    public void loadAd(Activity activity) {
        int width = 0;
        Point size = new Point();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getSize(size);
        // Display.getSize reports the usable display size, so this width can leave out system
        // bars.
        width = size.x;//这里可以设置自己的大小 单位是px
        String mBannerAdSizeKey = BannerAdvertSize.BANNER_600_300.getSizeKey();
        QuadsSDKManager.getInstance().showBannerAd(activity, bind.flBanner, width, 0, mBannerAdSizeKey, new OnSimpleAdCallback() {
            @Override
            public void onAdError(String adType, String adPlatform, String error) {
                Log.e(adType, error);
                ToastUtil.showShort(error);
            }

            @Override
            public void onAdShow(String adType) {
                Log.d(adType, "显示banner");
            }

            @Override
            public void onAdClicked(String adType) {
                Log.d(adType, "点击banner");
            }
        });
    }

    /**
     * Posts the bill id and opens the returned result's page URL in WedActivity, without the flag
     * contractPage passes.
     */
    public void getBillContract(int billId) {
        RequestBean body = new RequestBean();
        body.setBsrqBean(new BillContractRBean(billId));
        body.setPath("api/advertiserBill/getBillContract");
        body.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                PackAgeUrlBean packAgeUrlBean = gson.fromJson(responseBean.getData().toString(), type);
                Log.e("url", "onSuccess: " + packAgeUrlBean.getResult().getPageUrl());
                Intent intent = new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl", packAgeUrlBean.getResult().getPageUrl());
                updataView.pStartActivity(intent, false);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Clears the arrow from all three header texts, then puts one arrow on the given text. isUp
     * sets ClickType to false with one arrow and isUp false sets it to true with the other, so
     * only the last tapped header shows an indicator.
     */
    public void setBackIcon(boolean isUp, TextView textView) {
        bind.payType.setCompoundDrawables(null, null, null, null);
        bind.billCome.setCompoundDrawables(null, null, null, null);
        bind.billTime.setCompoundDrawables(null, null, null, null);
        if (isUp) {
            Drawable word = ContextCompat.getDrawable(mContext, R.mipmap.bill_xia);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's own size before attaching it.
            word.setBounds(0, 0, word.getMinimumWidth(), word.getMinimumHeight());
            textView.setCompoundDrawables(null, null, word, null);
            ClickType = false;
        } else {
            Drawable word = ContextCompat.getDrawable(mContext, R.mipmap.bill_shang);
            word.setBounds(0, 0, word.getMinimumWidth(), word.getMinimumHeight());
            textView.setCompoundDrawables(null, null, word, null);
            ClickType = true;
        }
    }

    /**
     * Puts the text on the system clipboard as a plain text clip and confirms with a toast.
     */
    public void copyTextToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("playerId", content);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        ToastUtil.showShort("已复制到粘贴板");
    }

    /**
     * Asks the server for the stored path of the bill's document, builds the full URL under the
     * base URL's "static/" folder and starts the download. This callback is built with true where
     * the other requests pass false.
     */
    public void SetSign(int billId) {
        RequestBean body = new RequestBean();
        body.setBsrqBean(new BaseRequestBean());
        body.setPath("meidiaProfit/documentDownload/" + billId);
        body.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(body, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                urBean url = gson.fromJson(responseBean.getData().toString(), stype);
                // For a returned path "a/b.pdf" the URL ends in "static/a/b.pdf", and both the
                // download and the handler later name the file "b.pdf".
                PdfUrl = HttpConstants.BASE_DEV_URL + "static/" + url.getUrl();
                Log.e("url", "onSuccess: " + PdfUrl);
                DownLoadPdf(PdfUrl);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates this object, so
     * the download thread can safely reach dialogs and toasts through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Progress messages arrive for every chunk, but only a value of exactly 100 opens the
            // preview. It rebuilds the same file name DownLoadPdf used, the text after the last
            // "/" of PdfUrl, in external storage.
            if (msg.arg1 == 100) {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        PdfUrl.substring(PdfUrl.lastIndexOf("/") + 1));
                DialogUtils.YuLanDialog(mContext, file);
            }
        }
    };

    /**
     * Downloads the URL to the external storage root under its last path segment. OkHttp calls
     * back on a background thread, so all user feedback goes through the handler.
     */
    public void DownLoadPdf(final String url) {
        okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request shows 下载失败; no preview appears.
                Log.d("h_bl", "onFailure");
                handler.post(() -> ToastUtil.showShort("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status is not saved as the document; the user is told on the main thread.
                if (!response.isSuccessful()) {
                    response.close();
                    handler.post(() -> ToastUtil.showShort("下载失败"));
                    return;
                }
                InputStream is = null;
                // The body is copied in 2048-byte chunks, and each chunk sends one progress
                // message.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(savePath, url.substring(url.lastIndexOf("/") + 1));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress in percent. For example, 1024 of 2048 bytes gives 50. If the
                        // server sends no length, contentLength() is -1 and progress stays 0 until
                        // the end.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        // 下载中
                        Log.d("h_bl", "loading_progress=" + progress);

                        Message message = handler.obtainMessage();
                        // what is 1 and arg1 carries the percent; the handler only checks arg1.
                        message.what = 1;
                        message.arg1 = progress;
                        handler.sendMessage(message);
                    }
                    fos.flush();
                    // With no length every progress was 0, so a single 100 message is sent after
                    // the copy to open the preview.
                    if (total <= 0) {//没有文件长度 读完即下载完成
                        // obtainMessage(1, 100, 0) sets what to 1 and arg1 to 100, matching the
                        // handler's check.
                        handler.sendMessage(handler.obtainMessage(1, 100, 0));
                    }
                    // 下载完成
                    Log.d("h_bl", "文件下载成功");
                } catch (Exception e) {
                    // Errors during copying show 下载失败. Whether the preview opens depends on
                    // whether a 100 message was already sent.
                    Log.e(library.weight.LogUtils.TAG, "onResponse: 下载合同》》》》》》》》" + e.toString());
                    handler.post(() -> ToastUtil.showShort("下载失败"));
                } finally {
                    // Both streams are closed separately and close errors are swallowed, so a
                    // failure closing the input doesn't skip closing the file.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Clears the stored login, then opens Login2Activity. If a current activity is tracked it
     * starts the login screen from there and finishes every tracked activity; otherwise it starts
     * it from the application context with FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void toLoginActivity() {
        // 清除本地Token
        SpManager.clearLoginInfo();
        if (AppManager.getAppManager().currentActivity() != null) {
            AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), Login2Activity.class));
            AppManager.getAppManager().finishAllActivity();
        } else {
            Intent intent = new Intent(AppContext.getmInstance(), Login2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.getmInstance().startActivity(intent);
        }
    }
}
