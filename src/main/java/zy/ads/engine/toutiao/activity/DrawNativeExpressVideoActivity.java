/*
 * Demo screen that requests draw-style ads from the ad SDK manager and stacks each returned ad in
 * the ad list at full screen height, so every ad fills one screen. The callback may hand back
 * express ad objects, which are rendered, remembered and destroyed in onDestroy, or ready-made
 * views, which are added as they are. Errors are logged and shown as a toast.
 */
package zy.ads.engine.toutiao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnDrawAdCallback;

import java.util.ArrayList;
import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.toutiao.utils.TToast;

/**
 * 案例：draw信息流视频广告，每条广告占满一屏
 */
public class DrawNativeExpressVideoActivity extends Activity {

    private static final String TAG = "DrawExpressVideo";
    /**
     * Only express ad objects are kept here, because those are the ones onDestroy must destroy.
     */
    private final List<TTNativeExpressAd> expressAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_demo);
        ((TextView) findViewById(R.id.tv_title)).setText("信息流视频广告");
        final LinearLayout adList = findViewById(R.id.ad_list);
        final int height = getResources().getDisplayMetrics().heightPixels;

        QuadsSDKManager.getInstance().showDrawsAd(this, 3, new OnDrawAdCallback() {
            @Override
            public void onAdError(String adType, String errorCode, String errorMsg) {
                Log.e(TAG, errorMsg);
                TToast.show(DrawNativeExpressVideoActivity.this, errorMsg);
            }

            @Override
            public void onAdShow(String adType, List<?> ads) {
                for (Object ad : ads) {
                    View view;
                    if (ad instanceof TTNativeExpressAd) {
                        TTNativeExpressAd expressAd = (TTNativeExpressAd) ad;
                        // Remembered before rendering, so the ad is released in onDestroy even if
                        // later steps fail.
                        expressAds.add(expressAd);
                        expressAd.render();
                        // The view is taken from the ad after render() has been called on it.
                        view = expressAd.getExpressAdView();
                    } else {
                        // Any element that is not an express ad must already be a View, or this
                        // cast throws.
                        view = (View) ad;
                    }
                    // Height in physical pixels equal to the screen height gives each ad one full
                    // screen.
                    adList.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (TTNativeExpressAd ad : expressAds) {
            ad.destroy();
        }
        // Cleared after destroying, so the list never holds released ads.
        expressAds.clear();
    }
}
