/*
 * Demo screen that requests template feed ads at full screen width from the ad SDK manager, using
 * the INFO_STREAM_KEY slot. Every returned view is appended to the ad list in the order received.
 * Errors are logged and shown as a toast, while clicks and dislikes are only logged. onDestroy
 * asks the manager to destroy the express views it holds.
 */
package zy.ads.engine.toutiao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.toutiao.utils.TToast;

/**
 * 案例：模板信息流广告
 */
public class NativeExpressListActivity extends Activity {

    private static final String TAG = "NativeExpressList";
    //信息流广告位的key
    private static final String INFO_STREAM_KEY = "XXL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_demo);
        ((TextView) findViewById(R.id.tv_title)).setText("模板信息流广告");
        final LinearLayout adList = findViewById(R.id.ad_list);

        int width = getResources().getDisplayMetrics().widthPixels;
        QuadsSDKManager.getInstance().showInfoStream(this, width, 0, 3, INFO_STREAM_KEY,
                new OnInfoStreamAdCallback() {
                    @Override
                    public void onAdError(String adType, String errorCode, String errorMsg) {
                        Log.e(TAG, errorMsg);
                        TToast.show(NativeExpressListActivity.this, errorMsg);
                    }

                    @Override
                    public void onAdShow(String adType, List<View> views) {
                        for (View view : views) {
                            // Added with the list's default layout params, so the view's own
                            // measured size decides its height.
                            adList.addView(view);
                        }
                    }

                    @Override
                    public void onClicked(String adType) {
                        Log.d(TAG, "点击信息流");
                    }

                    @Override
                    public void onAdDislike(String adType, View view) {
                        // Only logs, and nothing here touches the list.
                        Log.d(TAG, "信息流已移除");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release is delegated to the manager, because this activity keeps no reference to the
        // ads.
        QuadsSDKManager.getInstance().destroyExpressView();
    }
}
