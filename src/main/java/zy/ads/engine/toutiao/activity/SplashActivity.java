/*
 * Shows a full-screen splash ad through QuadsSDKManager inside a container view, then leaves once
 * the ad ends. The "type" intent extra, read once in onCreate, decides both the layout and the
 * exit path. With type 1 the bottom bar shows and the exit opens MainActivity; with any other
 * value the bar is hidden and the activity just finishes. The error, skip, time-over and timeout
 * callbacks all lead to goToMainActivity.
 */
package zy.ads.engine.toutiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.githang.statusbar.StatusBarCompat;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnScreenAdCallback;

import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.toutiao.utils.TToast;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";
    private String mCodeId = "YOUR_CODE_ID";
    private FrameLayout mSplashContainer;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    /**
     * Defaults to 1 when the launching intent carries no "type" extra.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_splash);
        RelativeLayout rlBottom = findViewById(R.id.rlBottom);

        mSplashContainer = findViewById(R.id.splash_container);

        if (type == 1) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }

        // Runs after mSplashContainer is looked up, because the SDK receives it as the container
        // for the ad views.
        LoadOpenAd();
    }


    private void LoadOpenAd() {
        QuadsSDKManager.getInstance().showSplashScreenAd(this, mSplashContainer,
                new OnScreenAdCallback() {
                    @Override
                    public void onAdError(String adType, String errorCode, String errorMsg) {
                        // String.valueOf turns a null errorMsg into the text "null" instead of
                        // passing null to the log.
                        Log.d(TAG, String.valueOf(errorMsg));
                        showToast(errorMsg);
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeSkip(String adType) {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver(String adType) {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOut(String adType, String msg) {
                        goToMainActivity();
                    }

                    // Clicks and shows are ignored, so neither one navigates by itself.
                    @Override
                    public void onAdClicked(String adType) {

                    }

                    @Override
                    public void onAdShow(String adType) {

                    }
                });

    }


    private void goToMainActivity() {
        if (type == 1) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("loginTag", 0);
            startActivity(intent);
            // Clears the ad views from the container before this activity finishes.
            mSplashContainer.removeAllViews();
            finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        // The flag is false on the first resume after onCreate, so the ad gets its chance first.
        // After any onStop, the next resume leaves without waiting for an ad callback.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void showToast(String msg) {
        TToast.show(SplashActivity.this, msg);
    }

}
