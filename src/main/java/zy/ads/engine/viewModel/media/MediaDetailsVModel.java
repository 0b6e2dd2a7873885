/*
 * Backs a media detail screen. loadData builds a GET path from the media id, a date or date range
 * and the ad type, then fills the summary text views and two table adapters from the parsed
 * response. initView must run before loadData, because the success callback notifies the adapters
 * created there, and both adapters share the mData list. Clicking rel asks the server for a
 * document path for the media and downloads the file with OkHttp into external storage on a
 * background thread. Progress and failure are posted as Handler messages, and the handler
 * re-enables the button and opens a preview dialog at 100.
 */
package zy.ads.engine.viewModel.media;

import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.AutoTextUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zy.ads.engine.R;
import zy.ads.engine.adapter.MediaDetailsColumnAdapter;
import zy.ads.engine.adapter.MediaDetailsContentAdapter;
import zy.ads.engine.bean.MediaDetailsBean;
import zy.ads.engine.bean.pdfurlBean;
import zy.ads.engine.databinding.ActivityMediaDetailsBinding;
import zy.ads.engine.tools.DialogUtils;

public class MediaDetailsVModel extends BaseVModel<ActivityMediaDetailsBinding> implements View.OnClickListener {
    private Gson gson = new GsonBuilder().create();
    /**
     * Gson target types: txtype parses the data field of the document-link response, mtype parses
     * the detail response.
     */
    private Type txtype = new TypeToken<pdfurlBean>() {}.getType();
    private Type mtype = new TypeToken<MediaDetailsBean>() {}.getType();
    //pdf地址
    private String PdfUrl;

    public int type = -1;
    //查询开始时间
    public String dayStartTime;
    //查询结束时间,默认为-1，
    public String dayEndTime = "-1";
    //广告类型
    public int adType;
    //媒体id
    public int appId;
    //应用名称
    public String appName;

    public String monthTime;
    /**
     * Null until the first successful loadData; initView reads it only to choose whether tvType is
     * shown.
     */
    public MediaDetailsBean mBean;

    /**
     * The same list instance is given to both adapters, so it is cleared and refilled in place;
     * assigning a new list would leave the adapters showing the old rows.
     */
    private List<MediaDetailsBean.MediaDetailTabsBean> mData = new ArrayList<>();
    /**
     * Rebuilt on every successful load: a synthetic entry with id 0 at index 0, followed by the
     * response's vo list.
     */
    public List<MediaDetailsBean.VoListBean> vData = new ArrayList<>();
    private MediaDetailsColumnAdapter columnAdapter;
    private MediaDetailsContentAdapter contentAdapter;

    /**
     * Sets up click listeners and two vertical lists, one for the left column and one for the
     * right content, both backed by mData.
     */
    public void initView() {
        if (mBean != null) {
            bind.tvType.setVisibility(View.VISIBLE);
        } else {
            bind.tvType.setVisibility(View.GONE);

        }
        bind.back.setOnClickListener(this);
        bind.rel.setOnClickListener(this);
        bind.recyclerColumn.setLayoutManager(new LinearLayoutManager(mContext));
        bind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        columnAdapter = new MediaDetailsColumnAdapter(mContext, R.layout.table_left_item, mData);
        contentAdapter = new MediaDetailsContentAdapter(mContext, R.layout.table_right_item, mData);
        bind.recyclerColumn.setAdapter(columnAdapter);
        bind.recycler.setAdapter(contentAdapter);

    }

    /**
     * Input longer than 7 characters is read as a range: the first 10 characters are the start and
     * the last 10 are the end, so "AAAAAAAAAA~BBBBBBBBBB" gives start AAAAAAAAAA and end
     * BBBBBBBBBB. Input of 7 or fewer characters is sent whole as the start, with end "-1".
     */
    public void loadData(String tiem) {
        String mEndTime = "-1";
        String intentTime = "-1";
        if (tiem.length() > 7) {
            intentTime = tiem.substring(0, 10);
            mEndTime = tiem.substring(tiem.length() - 10);
        } else {
            intentTime = tiem;
        }
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        // The segments are appId, start, end and adType, in that order; an end of "-1" marks a
        // query on a single period.
        requestBean.setPath("advertisingStatistics/allMediaDetail/" + appId + "/" + intentTime + "/" + mEndTime + "/" + adType);
        requestBean.setRequestMethod("GET");

        LogUtils.d("requestBean:" + new Gson().toJson(requestBean));
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                // When the response has no data, nothing is changed, and the views keep whatever
                // they showed before.
                if (data.getData() != null) {
                    bind.scrollView.setVisibility(View.VISIBLE);
                    bind.noneData.setVisibility(View.GONE);
                    mBean = gson.fromJson(data.getData().toString(), mtype);
                    double money = mBean.getProfitEstimate();
                    double showNum = mBean.getDisplayQuantity();
                    double clickNum = mBean.getHitsQuantity();
                    BigDecimal ecpm = mBean.getEcpm();


                    // The font is loaded from assets again on every successful response and
                    // applied to all five summary fields.
                    Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(),
                            "fonts/DINPro-Medium.otf");
                    bind.tvRevenue.setTypeface(fontFace);
                    bind.tvPercentage.setTypeface(fontFace);
                    bind.tvShow.setTypeface(fontFace);
                    bind.tvClick.setTypeface(fontFace);
                    bind.tvEcpm.setTypeface(fontFace);
                    if (mBean != null) {
                        // Revenue is formatted as currency in the default locale and sized to the
                        // current width of the text view.
                        AutoTextUtils.autoTextSize(bind.tvRevenue, bind.tvRevenue.getWidth(),
                                NumberFormat.getCurrencyInstance().format(money));
                        bind.tvPercentage.setText(mBean.getHitsRatio());
                        bind.tvShow.setText(NumberFormat.getNumberInstance().format(showNum));
                        bind.tvClick.setText(NumberFormat.getNumberInstance().format(clickNum));
                        bind.tvEcpm.setText(NumberFormat.getNumberInstance().format(ecpm));

                    } else {
                        bind.tvRevenue.setText("￥0.00");
                        bind.tvPercentage.setText("0%");
                        bind.tvShow.setText("0");
                        bind.tvClick.setText("0");
                        bind.tvEcpm.setText("0");

                    }


                    // vData is reset even when no tabs come back, so it can end up holding only
                    // the synthetic first entry.
                    vData.clear();
                    MediaDetailsBean.VoListBean voListBean = new MediaDetailsBean.VoListBean();
                    voListBean.setId(0);
                    voListBean.setTypeValue("综合数据");
                    vData.add(0, voListBean);

                    bind.tvType.setVisibility(View.VISIBLE);

                    // When tabs are null, mData and both adapters keep the previous load's rows.
                    if (mBean.getMediaDetailTabs() != null) {
                        mData.clear();

                        vData.addAll(mBean.getVoList());
                        mData.addAll(mBean.getMediaDetailTabs());


                        // Both adapters are notified because both read the shared mData.
                        columnAdapter.notifyDataSetChanged();
                        contentAdapter.notifyDataSetChanged();

                    }


                }
            }

            @Override
            public void onError(int code, String message) {
                bind.tvRevenue.setText("￥0.00");
                bind.tvPercentage.setText("0%");
                bind.tvShow.setText("0");
                bind.tvClick.setText("0");
                bind.tvEcpm.setText("0");
                bind.scrollView.setVisibility(View.GONE);
                bind.noneData.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.rel:
                // An appId of 0 means no media is set, so nothing is downloaded. The button stays
                // disabled until the download reports 100 or fails.
                if (appId != 0) {
                    bind.righttext.setEnabled(false);
                    DownPdf(appId);
                }
                break;
        }

    }

    /**
     * Asks the server for the document path. On success it builds the full URL and starts the
     * download, and righttext stays disabled until the handler sees 100 or a failure. On error it
     * re-enables righttext and shows the message.
     */
    private void DownPdf(int appId) {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        requestBean.setPath("appInfo/documentDownload/" + appId);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                pdfurlBean urlBean = gson.fromJson(data.getData().toString(), txtype);
                // Kept in a field because the handler later takes its last path segment to find
                // the saved file, so it must be set before LoadingPdf starts.
                PdfUrl = HttpConstants.BASE_DEV_URL + "static/" + urlBean.getUrl();
                Log.e("url", "onSuccess: " + PdfUrl);
                LoadingPdf(PdfUrl);

            }

            @Override
            public void onError(int code, String message) {
                bind.righttext.setEnabled(true);
                ToastUtil.showShort(message);
            }
        });
    }

    //下载pdf文档
    private void LoadingPdf(String url) {
        // A new client is created for each download, and the stored token is sent as the
        // Authorization header.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", SpManager.getLString("token"))
                .build();
        // enqueue runs these callbacks on an OkHttp background thread, so they touch no views and
        // report everything through handler messages.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("h_bl", "onFailure");
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // The file is written at the root of external storage, named after the URL's last
                // path segment. The handler rebuilds the same name to open it.
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                try {
                    is = response.body().byteStream();
                    // The body stream is already open here; the finally block closes it on this
                    // early return as well.
                    if (!response.isSuccessful()) {//服务器返回错误 不保存
                        handler.sendEmptyMessage(2);
                        return;
                    }
                    // This is -1 when the server sends no length, and that case is handled after
                    // the loop.
                    long total = response.body().contentLength();
                    File file = new File(savePath, url.substring(url.lastIndexOf("/") + 1));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of the reported content length. For example, 1024 of 4096 bytes
                        // gives 25. The preview only opens when this reaches exactly 100. Without
                        // a content length (total -1) it stays 0 and 100 is sent once the stream ends.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        Log.d("h_bl", "loading_progress=" + progress);

                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = progress;
                        handler.sendMessage(msg);
                    }
                    fos.flush();
                    if (total <= 0) {//没有文件长度 读完即下载完成
                        handler.sendMessage(handler.obtainMessage(1, 100, 0));
                    }
                    //下载完成
                    Log.d("h_bl", "文件下载成功");

                } catch (Exception e) {
                    // Any read or write error removes the partly written file, and the user is
                    // told through message 2.
                    new File(savePath, url.substring(url.lastIndexOf("/") + 1)).delete();//删除未写完的文件
                    handler.sendEmptyMessage(2);
                } finally {
                    // Errors while closing are ignored so that closing one stream does not stop
                    // the other from being closed.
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

    // Updates the progress bar and opens the preview dialog once the download reaches 100%
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int progress = msg.arg1;
                bind.progressBarH.setProgress(progress);
            }
            // This checks arg1 whatever the message type. Failure messages come from
            // sendEmptyMessage with arg1 0, so only a progress message of 100 opens the preview.
            // With a known length that happens once, when the bytes read equal the total.
            if (msg.arg1 == 100) {
                bind.righttext.setEnabled(true);
                // Rebuilds the path LoadingPdf wrote to from the same PdfUrl, so both must use the
                // same directory and naming rule.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), PdfUrl.substring(PdfUrl.lastIndexOf("/") + 1));
                DialogUtils.YuLanDialog(mContext, file);
            }
            if (msg.what == 2) {//下载失败
                bind.righttext.setEnabled(true);
                ToastUtil.showShort("下载失败");
            }
        }
    };

}
