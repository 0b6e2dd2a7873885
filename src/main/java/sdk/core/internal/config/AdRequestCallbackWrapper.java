/*
 * Turns the interaction ad response text into one call on OnHudongAdCallBack. Success calls
 * onAdLoad with the url; every other case calls onAdError with a fixed source label and the code
 * as a string. HttpAdCallback feeds it on the main thread with either the body or a network error
 * as code -1.
 */
package sdk.core.internal.config;

import android.text.TextUtils;

import com.welvaria.show.callback.OnHudongAdCallBack;

import org.json.JSONObject;

/**
 * 解析互动广告应答 {code, msg, data:{url}}，交给 OnHudongAdCallBack
 */
public class AdRequestCallbackWrapper {

    public final InteractionRequestParams params;
    public final OnHudongAdCallBack callBack;

    public AdRequestCallbackWrapper(InteractionRequestParams params, OnHudongAdCallBack callBack) {
        this.params = params;
        this.callBack = callBack;
    }

    public void onResponse(String body) {
        try {
            JSONObject object = new JSONObject(body);
            int code = object.optInt("code");
            if (code != 200) {
                onError(code, object.optString("msg"));
                return;
            }
            JSONObject data = object.optJSONObject("data");
            // A missing data object and an empty url both give error code 1000, separate from a
            // non-200 server code and the 1001 parse failure.
            String url = data == null ? "" : data.optString("url");
            if (TextUtils.isEmpty(url)) {
                callBack.onAdError("Quads", String.valueOf(1000), "没有配置互动广告，请与管理员联系");
                return;
            }
            callBack.onAdLoad(url);
        } catch (Exception e) {
            onError(1001, "互动广告数据解析失败");
        }
    }

    public void onError(int code, String msg) {
        callBack.onAdError("Quads", String.valueOf(code), msg);
    }
}
