/*
 * Launch screen that waits three seconds and then routes the user. While it waits, an OkHttp
 * request fetches an audit status and stores it under adStatus in SpManager; the delayed runnable
 * reads that key only when it fires. With a saved token the user goes to SplashActivity when
 * adStatus is 1, or to MainActivity otherwise; without a token the user goes to Login2Activity.
 * The request and the timer are independent, so a reply slower than three seconds only affects the
 * next launch.
 */
package zy.ads.engine.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import library.App.HttpConstants;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.toutiao.activity.SplashActivity;
import zy.ads.engine.view.login.Login2Activity;

public class StartActivity extends AppCompatActivity {

    /**
     * Kept so onDestroy can remove the pending route.
     */
    private Runnable runnable;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        dataTimer();
        // Started right after the timer is posted; nothing waits for its reply.
        checkShowAd();
        Log.e("TAG", "onCreate: " + SpManager.getLInt("adStatus"));
    }

    private void dataTimer() {
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // A missing or empty token sends the user to login, whatever adStatus holds.
                if (!TextUtils.isEmpty(SpManager.getLString("token"))){
                    if (SpManager.getLInt("adStatus") == 1){
                        Intent intent = new Intent(StartActivity.this, SplashActivity.class);
                        // The type extra of 1 is passed to SplashActivity on this path only.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                }else {
                    startActivity(new Intent(StartActivity.this, Login2Activity.class));
                }
                // Closes the launch screen after any route, so back does not return to it.
                finish();
            }
        },3000);
    }

    @Override
    protected void onDestroy() {
        // Left before the 3 seconds end: the route must not open a screen after the user has gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 检查是否显示广告
     */
    public void checkShowAd(){
        // Appends the path and a fixed trailing 0 to the base address.
        String url = HttpConstants.BASE_DEV_URL + "sysVersion/appAuditStatus" + "/0";
        // A new client is built on each call, with a 60 s connect limit and 300 s read and write
        // limits.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)//设置连接超时时间
                .readTimeout(300 * 1000, TimeUnit.MILLISECONDS)//设置读取超时时间
                .writeTimeout(300 * 1000, TimeUnit.MILLISECONDS)//设置写的超时时间
                .build();
        Request request = new Request.Builder()
                .url(url)
                .get().build();
        Log.e("log", "GoFormData: " + url);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                LogUtils.d("onResponse>>>>>>" + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A reply without a data object counts as 1, the same as a failed request;
                    // otherwise auditStatus is stored, 0 if that field is absent.
                    if (data != null)
                        SpManager.setLInt("adStatus", data.optInt("auditStatus"));
                    else
                        SpManager.setLInt("adStatus", 1);

                } catch (JSONException e) {
                    // Unparsable body: adStatus keeps its previous value.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("onFailure>>>>>>" + e.toString());
                // Network failure falls back to 1, which routes a signed-in user through
                // SplashActivity.
                SpManager.setLInt("adStatus", 1);
            }
        });

    }



}
