/*
 * Reports ad events for one slot. Each OnAdHelper method maps to an event name and calls report.
 * report builds a JSON body from the fixed slot fields plus the event and posts it asynchronously.
 * Outcomes are only logged, so a failed report never reaches the ad callbacks.
 */
package ads.sdk.core.helper;

import android.app.Activity;

import com.welvaria.show.callback.OnAdHelper;

import org.json.JSONObject;

import java.io.IOException;

import ads.sdk.core.log.AdLogger;
import library.App.HttpConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import sdk.core.internal.http.HttpAdRequester;

/**
 * 把一次广告加载的展示、点击、错误上报到广告服务器（POST api/adEvent）
 */
public class AdHelper implements OnAdHelper {

    public final AdConfigLoader loader;
    public final String appKey;
    public final String codeId;
    public final String merchantId;
    public final int phoneFlag;

    public AdHelper(AdConfigLoader loader, Activity activity, String appKey, String codeId, String merchantId, int phoneFlag) {
        this.loader = loader;
        this.appKey = appKey;
        this.codeId = codeId;
        this.merchantId = merchantId;
        this.phoneFlag = phoneFlag;
    }

    @Override
    public void onAdShow(String adType) {
        report("show", adType, null, null);
    }

    @Override
    public void onAdClicked(String adType) {
        report("click", adType, null, null);
    }

    @Override
    public void onAdError(String adType, String errorCode, String errorMsg) {
        report("error", adType, errorCode, errorMsg);
    }

    /**
     * For show and click the error fields are null, and JSONObject.put with a null value stores
     * nothing, so those bodies carry no errorCode or errorMsg keys. If a put throws, the exception
     * is printed and the body is still sent with the fields added so far.
     */
    private void report(String event, String adType, String errorCode, String errorMsg) {
        JSONObject object = new JSONObject();
        try {
            object.put("appKey", appKey);
            object.put("packageLink", loader.getPackageName());
            object.put("merchantId", merchantId);
            object.put("advertId", codeId);
            object.put("adType", adType);
            object.put("event", event);
            object.put("errorCode", errorCode);
            object.put("errorMsg", errorMsg);
            object.put("phoneFlag", phoneFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // AD_BASE_URL is joined by plain concatenation, so it must end with a slash.
        HttpAdRequester.getInstance().postJson(HttpConstants.AD_BASE_URL + "api/adEvent", object.toString(), null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AdLogger.logError(AdLogger.TAG, "广告事件上报失败：" + event + " ," + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read. Closing the response releases the connection, and the
                // log line is written whatever the HTTP status.
                response.close();
                AdLogger.logInfo(AdLogger.TAG, "广告事件上报：" + event + " ,advertId=" + codeId);
            }
        });
    }
}
