/*
 * Reports either the loaded page address or an error with its code and message.
 */
package com.welvaria.show.callback;

/**
 * 互动广告回调，onAdLoad 给出互动广告页面地址
 */
public interface OnHudongAdCallBack {

    void onAdLoad(String url);

    void onAdError(String adType, String errorCode, String errorMsg);
}
