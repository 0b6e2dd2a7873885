/*
 * Shares a web page to WeChat through the OpenSDK and reports the outcome to an
 * OnResponseListener. The constructor creates the IWXAPI, register() registers APP_ID with WeChat,
 * and unregister() undoes it. share() builds a webpage message from the bean's URL, title and
 * description and sends it to a chat or to Moments. The listener must be set before share(),
 * because each outcome is reported to it.
 */
package library.tools;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import zy.ads.engine.bean.UserShareBean;
import zy.ads.engine.viewModel.invite.OnResponseListener;

/**
 * 分享网页到微信好友（会话）或朋友圈
 */
public class WXShareUtils {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final IWXAPI api;
    private OnResponseListener listener;

    public WXShareUtils(Context context) {
        // The last argument asks the SDK to check WeChat's signature.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
    }

    public void register() {
        api.registerApp(APP_ID);
    }

    public void unregister() {
        api.unregisterApp();
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * @param isSession true 分享给好友，false 分享到朋友圈
     */
    public void share(UserShareBean bean, boolean isSession) {
        // Without WeChat installed, no request is built and only onFail is reported.
        if (!api.isWXAppInstalled()) {
            listener.onFail("未安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(bean.getUrl()));
        msg.title = bean.getTitle();
        msg.description = bean.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction id distinct, so a response can be matched to its
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The app has no WeChat result screen, so a request handed to WeChat counts as shared.
        if (api.sendReq(req)) {
            listener.onSuccess();
        } else {
            listener.onFail("分享失败");
        }
    }
}
