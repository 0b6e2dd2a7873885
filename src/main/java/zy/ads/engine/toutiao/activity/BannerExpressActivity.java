/*
 * Demo screen that loads a banner ad into a FrameLayout appended to the layout's ad list. It asks
 * the ad SDK manager singleton for an ad at full screen width with the BANNER_600_300 size key.
 * Errors are logged and shown as a toast, while shows and clicks are only logged. onDestroy asks
 * the manager to destroy the banner view, since this activity keeps no ad reference of its own.
 */
package zy.ads.engine.toutiao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnSimpleAdCallback;
import com.welvaria.show.size.BannerAdvertSize;

import zy.ads.engine.R;
import zy.ads.engine.toutiao.utils.TToast;

/**
 * 案例：Banner广告
 */
public class BannerExpressActivity extends Activity {

    private static final String TAG = "BannerExpressActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_demo);
        ((TextView) findViewById(R.id.tv_title)).setText("Banner广告");
        LinearLayout adList = findViewById(R.id.ad_list);
        // A dedicated container gives the SDK its own parent to fill, and its wrap-content height
        // follows the ad.
        FrameLayout container = new FrameLayout(this);
        adList.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Width in physical pixels, taken from the display metrics.
        int width = getResources().getDisplayMetrics().widthPixels;
        QuadsSDKManager.getInstance().showBannerAd(this, container, width, 0,
                BannerAdvertSize.BANNER_600_300.getSizeKey(), new OnSimpleAdCallback() {
                    @Override
                    public void onAdError(String adType, String errorCode, String errorMsg) {
                        Log.e(TAG, errorMsg);
                        // The SDK's error message is shown to the user unchanged.
                        TToast.show(BannerExpressActivity.this, errorMsg);
                    }

                    @Override
                    public void onAdShow(String adType) {
                        Log.d(TAG, "显示banner");
                    }

                    @Override
                    public void onAdClicked(String adType) {
                        Log.d(TAG, "点击banner");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release is delegated to the manager, which holds the banner it created.
        QuadsSDKManager.getInstance().destroyBannerView();
    }
}
