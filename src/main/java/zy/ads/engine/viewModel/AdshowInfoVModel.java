/*
 * Runs an ad detail screen bound to ActivityAdShowInfoBinding: it wires clicks, sets up a
 * pull-to-refresh list, loads a daily profit list for an ad or an agent, and downloads a contract
 * PDF. The list loaders send a GET through RxRetrofitClient, check the JSON array, and either show
 * the nodata view or bind an ItemAdAdapter. The contract path runs from onClick to DownPdf, which
 * fetches the file URL into PdfUrl, then to LoadingPdf, which streams it with OkHttp to external
 * storage. LoadingPdf reports through handler, which updates the progress bar, re-enables the
 * button and opens a preview dialog. The download button does nothing while appId is still 0, and
 * PdfUrl is shared between the download code and the handler.
 */
package zy.ads.engine.viewModel;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.dialog.DateTimeDialog;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

import zy.ads.engine.R;
import zy.ads.engine.adapter.ItemAdAdapter;
import zy.ads.engine.bean.AdShowInfoBean;
import zy.ads.engine.bean.pdfurlBean;
import zy.ads.engine.databinding.ActivityAdShowInfoBinding;
import zy.ads.engine.tools.DialogUtils;

/**
 * 广告详情主页
 **/
public class AdshowInfoVModel extends BaseVModel<ActivityAdShowInfoBinding> implements View.OnClickListener {
    /**
     * One Gson instance serves all three response parsers; ttype is the list type that both
     * initdata and data decode into.
     */
    private Gson gson = new GsonBuilder().create();
    private Type ttype = new TypeToken<List<AdShowInfoBean>>() {
    }.getType();

    /**
     * Single-object type used only by DownPdf to read the contract URL response.
     */
    private Type txtype = new TypeToken<pdfurlBean>() {
    }.getType();
    /**
     * Public, so the owning screen sets it; while it keeps its default of 0 the download button is
     * ignored.
     */
    public int appId;
    /**
     * Full download URL built in DownPdf; the handler reads it again to rebuild the saved file's
     * name. It is assigned before LoadingPdf starts, so it is set by the time any message arrives.
     */
    private String PdfUrl;

    //设置点击监听
    public void initlisten() {
        // All three views send their clicks to onClick below, which picks the action by view id.
        bind.tvTime.setOnClickListener(this);
        bind.back.setOnClickListener(this);
        bind.righttext.setOnClickListener(this);
    }


    /**
     * The refresh listener ends each pull or load-more at once without fetching, so the list only
     * changes when initdata or data is called.
     */
    public void initview(String remark) {
        bind.adtext.setText(remark);
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bind.xRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(final XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bind.xRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回上一页面
                updataView.pCloseActivity();
                break;
            case R.id.tvTime://时间弹框
                // The picked date is only logged; no other state changes.
                DateTimeDialog dialog = new DateTimeDialog(mContext, new DateTimeDialog.OnDateTimeSetter() {
                    @Override
                    public void callback(Date date) {
                        LogUtils.d(date.toString());
                    }
                });
                // The window is styled before show so the dialog opens as a full-width, white,
                // unpadded sheet anchored to the bottom of the screen.
                Window window = dialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.white));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                dialog.show();
                break;
            case R.id.righttext:
                if (appId != 0) {//id不等于0说明有id
                    // The button stays disabled until the handler sees a progress of 100 or a
                    // failed download, or the contract URL request fails.
                    bind.righttext.setEnabled(false);
                    //下载合同
                    DownPdf(appId);
                }
                break;
        }
    }

    /**
     * Created with the no-arg constructor, so it handles messages on the looper of the thread that
     * built this object. OkHttp callbacks run on a background thread and post here instead of
     * touching views. what 1 carries progress in arg1, and what 2 means failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int loading_progress = msg.arg1;//进度值
                bind.progressBarH.setProgress(loading_progress);
            }
            // This check does not look at what. Failure messages come from sendEmptyMessage, so
            // their arg1 is 0 and they never reach it. The file name is rebuilt the same way
            // LoadingPdf builds it: "…/static/a/b.pdf" gives "b.pdf".
            if (msg.arg1 == 100) {
                bind.righttext.setEnabled(true);
                File target = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), PdfUrl.substring(PdfUrl.lastIndexOf("/") + 1));
                DialogUtils.YuLanDialog(mContext, target);
            }
            if (msg.what == 2) {//下载失败
                bind.righttext.setEnabled(true);
                ToastUtil.showShort("下载失败");
            }
        }
    };

    //广告每日盈利情况
    public void initdata(int id) {
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());//如果有数据传实体类 没有传null
        bean.setPath("advertisingStatistics/everydayProfiy/" + id);//接口路径 拼接
        bean.setRequestMethod("GET");//请求方式
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d(bean.getCode() + "====" + bean.getMsg());
                JSONArray jsonArray = null;
                try {
                    // The payload is parsed once as a JSONArray only to test for emptiness, then
                    // parsed again by Gson. A payload that is not an array throws JSONException,
                    // which is only printed and leaves the views as they were.
                    jsonArray = new JSONArray(bean.getData().toString());
                    LogUtils.d("jsonObject:" + jsonArray.length());
                    if (jsonArray.length() == 0) {
                        bind.nodata.setVisibility(View.VISIBLE);
                        bind.xRefreshLayout.setVisibility(View.GONE);
                    } else {
                        List<AdShowInfoBean> dataBeans = gson.fromJson(bean.getData().toString(), ttype);
                        // The false flag passed to ItemAdAdapter and the request path are what set
                        // this apart from data(), which passes true.
                        bind.xRecyclerView.setAdapter(new ItemAdAdapter(mContext, R.layout.item_ad, dataBeans, false));
                        bind.xRefreshLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int errCode, String msg) {
                // On failure only a toast appears; the list and the nodata view keep their current
                // state.
                ToastUtil.showShort(msg);
            }
        });
    }

    //广告代理每日盈利情况
    public void data(int id) {
        // Same flow as initdata, but against the agent statistics path.
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());//如果有数据传实体类 没有传null
        //广告代理每日盈利情况
        bean.setPath("advertisingStatistics/agent/everydayProfiy/" + id);//接口路径 拼接
        bean.setRequestMethod("GET");//请求方式
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d(bean.getCode() + "====" + bean.getMsg());
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(bean.getData().toString());
                    if (jsonArray.length() == 0) {
                        bind.nodata.setVisibility(View.VISIBLE);
                        bind.xRefreshLayout.setVisibility(View.GONE);
                    } else {
                    List<AdShowInfoBean> dataBeans = gson.fromJson(bean.getData().toString(), ttype);
                    // true here marks the agent variant for ItemAdAdapter.
                    bind.xRecyclerView.setAdapter(new ItemAdAdapter(mContext, R.layout.item_ad, dataBeans, true));
                        bind.xRefreshLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //下载合同
    private void DownPdf(int id) {
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());//如果有数据传实体类 没有传null
        bean.setPath("appInfo/" + "documentDownload/" + id);//接口路径 拼接
        bean.setRequestMethod("GET");//请求方式
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The data is a single pdfurlBean whose url is relative. It is appended to the
                // base URL after "static/".
                pdfurlBean iresultBean = gson.fromJson(bean.getData().toString(), txtype);
                //拼接获取的地址
                PdfUrl = HttpConstants.BASE_DEV_URL + "static/" + iresultBean.getUrl();
                Log.e("url", "onSuccess: " + PdfUrl);
                //开始下载进度
                LoadingPdf(PdfUrl);
            }

            @Override
            public void onError(int errCode, String msg) {
                // No download will start, so the button disabled in onClick has to be re-enabled
                // here.
                bind.righttext.setEnabled(true);
                ToastUtil.showShort(msg);
            }
        });
    }

    //下载合同文件
    private void LoadingPdf(String pdfUrl) {
        // A fresh OkHttpClient is used for each download instead of the Retrofit client, so the
        // stored token has to be attached by hand as the Authorization header.
        OkHttpClient okhttpclient = new OkHttpClient();
        Request request = new Request.Builder().url(pdfUrl)//添加路径
                .addHeader("Authorization", SpManager.getLString("token"))
                .build();
        //发送请求和接受回调   请求内容是file
        okhttpclient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("h_bl", "onFailure");
                handler.sendEmptyMessage(2);
            }

            //写文件
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;

                //获取SD卡路径  找到指定路径
                String target = Environment.getExternalStorageDirectory().getAbsolutePath();
                try {
                    is = response.body().byteStream();
                    // The body stream is opened before this check, so the early return still
                    // passes through finally, which closes it.
                    if (!response.isSuccessful()) {//服务器返回错误 不保存
                        handler.sendEmptyMessage(2);
                        return;
                    }
                    // OkHttp returns -1 when the server sends no length; the progress formula and
                    // the check after the loop both handle that case.
                    long total = response.body().contentLength();
                    // FileOutputStream truncates any existing file with the same last path
                    // segment, so a repeated download replaces the earlier copy.
                    File file = new File(target, pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1));//以地址中的文件名保存
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum = sum + len;
                        // Percentage truncated to an int. For example, 1024 of 4096 bytes gives
                        // 25. The handler only reaches its 100 branch once sum equals total.
                        // Without a content length (total -1) the progress stays 0 until the end.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        Log.d("h_bl", "loading_progress=" + progress);

                        //将进度值回传给主线程更新进度
                        Message msg = handler.obtainMessage();
                        msg.what = 1;// 标识
                        msg.arg1 = progress;// 进度值
                        handler.sendMessage(msg);//发送信息
                    }
                    fos.flush();
                    // With an unknown length the loop only ever sent 0, so this sends an explicit
                    // what 1 with arg1 100 to fire the completion branch.
                    if (total <= 0) {//没有文件长度 读完即下载完成
                        handler.sendMessage(handler.obtainMessage(1, 100, 0));
                    }
                    Log.d("h_bl", "文件下载成功");
                } catch (Exception e) {
                    // Any exception during reading or writing removes the partly written file
                    // before failure is reported, so no truncated PDF is left under that name.
                    new File(target, pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1)).delete();//删除未写完的文件
                    handler.sendEmptyMessage(2);
                } finally {
                    // Each stream is closed in its own try so that a failure closing one still
                    // lets the other close; close errors are ignored.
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


}
