/*
 * BannerInteractionListener calls each of these methods with the source name as adType.
 */
package com.welvaria.show.callback;

/**
 * Banner广告回调
 */
public interface OnSimpleAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType);

    void onAdClicked(String adType);
}
