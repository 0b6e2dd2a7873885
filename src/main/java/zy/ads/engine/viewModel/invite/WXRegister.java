/*
 * Broadcast receiver that, on each broadcast it gets, creates a WeChat API instance from
 * WXAPIFactory and registers appId with it.
 */
package zy.ads.engine.viewModel.invite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXRegister extends BroadcastReceiver {

    //appId
    private final String appId = "YOUR_WECHAT_APP_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

}
