/*
 * Singleton helper around OkHttp that downloads a file asynchronously and builds form bodies or
 * query strings. downLoad enqueues a GET and streams the body into a fixed file name inside
 * saveDir. It schedules progress reports on a Timer and posts progress, success and failure to the
 * main thread through mHandler, so callers may update views. getInstance creates the single
 * instance lazily, and its constructor also sets up the shared OkHttpClient, Gson and main-thread
 * Handler.
 */
package zy.ads.engine.update.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import zy.ads.engine.tools.logandtoast.XLog;
import zy.ads.engine.update.LoadDialog;

/**
 * OKHttpClient工具类
 */
public class OkHttpHelper {

    /**
     * Built in the constructor with 15 s connect, read and write timeouts; downLoad does not use
     * it.
     */
    private static OkHttpClient mClientInstance;

    private static OkHttpHelper mOkHttpHelperInstance;
    private LoadDialog dialog;
    private Activity activity;
    private Gson mGson;
    /**
     * Bound to the main looper; every DownLoadCallBack method is invoked through it, never on
     * OkHttp's thread or the Timer's thread.
     */
    private Handler mHandler;

    private static String enterToken;


    private OkHttpHelper() {

        mClientInstance = new OkHttpClient.Builder()
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .writeTimeout(15000L, TimeUnit.MILLISECONDS)
                .build();
        mGson = new GsonBuilder().create();
        mHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * 获取OkHttpHelper实例
     */
    public static OkHttpHelper getInstance() {
        // The unlocked check skips the lock once the instance exists; the check inside the lock
        // stops two threads that both saw null from each building one.
        if (mOkHttpHelperInstance == null) {
            synchronized (OkHttpHelper.class) {
                if (mOkHttpHelperInstance == null) {
                    mOkHttpHelperInstance = new OkHttpHelper();
                }
            }
        }
        return mOkHttpHelperInstance;
    }

    enum HttpMethodType {
        GET,
        POST
    }


    /**
     * okhttp 下载文件
     *
     * @param url     :文件下载地址
     * @param saveDir ：文件本地路径
     * @throws IOException
     */
    public void downLoad(String url, final String saveDir, final DownLoadCallBack callback) throws IOException {
        // Request.Builder.url throws IllegalArgumentException for a URL that is not http or https,
        // on the caller's thread and before any callback.
        final Request request = new Request.Builder().url(url).build();
        // A new client with library default timeouts, separate from mClientInstance.
        OkHttpClient okHttpClient = new OkHttpClient();
        // One Timer per download; it is cancelled on the failure path, after success and again in
        // finally, which also covers the early returns for a bad status or a missing folder.
        final Timer timer = new Timer();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                timer.cancel();
                onDownloadFailed(callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Reads at most 15 × 1024 = 15360 bytes per iteration.
                byte[] buf = new byte[1024 * 15];
                FileOutputStream fos = null;
                try {
                    XLog.i(saveDir);
                    // An error status such as 404, or a saveDir that is missing and cannot be
                    // created, is reported as a failure.
                    if (!response.isSuccessful()) {
                        onDownloadFailed(callback);
                        return;
                    }
                    if (!isFolderExists(saveDir)) {
                        XLog.e("文件夹创建失败");
                        onDownloadFailed(callback);
                        return;
                    }

                    is = response.body().byteStream();
                    // Example: total is 153600 bytes; after the first full read sum is 15360, and
                    // 15360 / 153600 = 0.1, so progress is 10.
                    final long total = response.body().contentLength();
                    long sum = 0;

                    // The name is fixed and FileOutputStream truncates, so each download replaces
                    // the previous file in saveDir.
                    File file = new File(saveDir, "click_Two.apk");
                    fos = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        final int progress = (int) ((sum * 1.0f / total) * 100);
                        // 下载中
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                onDownloading(callback, progress);
                            }
                        };
                        // Each chunk schedules its own task 500 ms later, so reports trail the
                        // reads by half a second and there is one task per chunk.
                        timer.schedule(timerTask, 500);

                    }
                    fos.flush();
                    // 下载完成 (progress still waiting on the timer is dropped, so none comes after it)
                    timer.cancel();
                    onDownloadSuccess(callback, file);
                } catch (Exception e) {
                    // Any exception while reading or writing reports failure; the partly written
                    // file is not deleted.
                    onDownloadFailed(callback);

                } finally {

                    // Each close has its own try, so a failing close cannot skip the other stream
                    // or response.close.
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
                    response.close();
                    timer.cancel();
                }
            }
        });
    }

    /**
     * 判断文件夹是否存在，不存在则创建
     *
     * @param path
     * @return
     */
    boolean isFolderExists(String path) {
        // mkdir creates only the last path segment, so the parent directory must already exist; an
        // existing path returns true with no further check.
        File file = new File(path);

        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else
                return false;
        }
        return true;
    }

    /**
     * 下载进度回调
     * @param progress
     *          进度
     */
    private void onDownloading(final DownLoadCallBack callback, final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                /** 下载中回调进度*/
                callback.onDownloading(progress);
            }
        });
    }

    /**
     * 下载成功回调
     */
    private void onDownloadSuccess(final DownLoadCallBack callback, final File file) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadSuccess(file);
            }
        });
    }

    /**
     * 下载失败回调
     */
    private void onDownloadFailed(final DownLoadCallBack callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadFailed();
            }

        });
    }

    /**
     * 构建请求Body体
     */
    private RequestBody buildRequestBody(Map<String, String> params) {
        // A null map yields an empty form body; entries with null values are skipped.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null)
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    /**
     * 利用String拼接参数
     */
    private String getUrl(String url, Map<String, String> params) {
        // Example: {a=1, b=2} on host/x gives host/x?a=1&b=2, in the map's iteration order. Values
        // are appended without URL encoding, and a null value becomes the text null.
        if (params == null || params.size() == 0) {
            return url;
        }
        StringBuffer sb = null;
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (sb == null) {
                sb = new StringBuffer();
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(value);
        }
        return url + sb.toString();
    }
}
