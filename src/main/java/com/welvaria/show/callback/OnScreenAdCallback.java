/*
 * Splash events. Besides error, show and click, there are three separate end events, and the
 * timeout one carries a message.
 */
package com.welvaria.show.callback;

/**
 * 开屏广告回调
 */
public interface OnScreenAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType);

    void onAdClicked(String adType);

    void onAdTimeSkip(String adType);

    void onAdTimeOver(String adType);

    void onAdTimeOut(String adType, String msg);
}
