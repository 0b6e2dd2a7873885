/*
 * Uploads an image file as a multipart form and returns the string in the response's data field.
 * uploadPortrait runs the blocking OkHttp call on a new thread through a FutureTask and waits on
 * get(), so the caller stays blocked for the whole request. Each phase of the request is limited
 * by the client's 15s connect and 30s read/write timeouts. Any exception thrown by upload,
 * including network and JSON errors, is logged and turned into null.
 */
package zy.ads.engine.tools;

import android.util.Log;

import java.io.File;
import java.net.URLConnection;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import library.App.HttpConstants;
import library.tools.manager.SpManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 图片上传：multipart POST 到 BASE_DEV_URL + "upload/image"（文件字段 "file"，带登录 token），
 * 返回结果 data 中的图片地址。
 */
public class UploadHelper {
    private static final String PATH = "upload/image";
    /**
     * One shared client, so its connection pool and timeouts apply to every upload.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 同步上传，网络请求在子线程执行，调用线程等待结果
     *
     * @return 图片地址，失败返回 null
     */
    public static String uploadPortrait(String path) {
        FutureTask<String> task = new FutureTask<>(() -> upload(path));
        new Thread(task).start();
        try {
            // get() rethrows a failure from upload wrapped in an ExecutionException, which the
            // catch below handles.
            return task.get();
        } catch (Exception e) {
            Log.e("UploadHelper", "uploadPortrait: " + e);
            return null;
        }
    }

    private static String upload(String path) throws Exception {
        File file = new File(path);
        // The MIME type is guessed from the file extension, for example "a.png" gives image/png.
        // An unknown extension falls back to image/jpeg.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.BASE_DEV_URL + PATH)
                .header("Authorization", SpManager.getLString("token"))
                .post(body)
                .build();
        // Try-with-resources closes the response and its body even when parsing throws.
        try (Response response = client.newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // Success requires code 200 and a non-null data field. Otherwise the server's msg is
            // logged and null is returned.
            if (json.optInt("code") != 200 || json.isNull("data")) {
                Log.e("UploadHelper", "upload: " + json.optString("msg"));
                return null;
            }
            return json.getString("data");
        }
    }
}
