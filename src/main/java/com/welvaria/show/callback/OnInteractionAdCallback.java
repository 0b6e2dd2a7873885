/*
 * Interstitial results: an error with its code and message, a show, or a click.
 */
package com.welvaria.show.callback;

/**
 * 插屏广告回调
 */
public interface OnInteractionAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType);

    void onAdClicked(String adType);
}
