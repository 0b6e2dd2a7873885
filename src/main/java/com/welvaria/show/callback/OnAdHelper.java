/*
 * Implemented by AdHelper, which turns each call into a show, click or error report.
 */
package com.welvaria.show.callback;

/**
 * 广告事件上报（展示、点击、错误）
 */
public interface OnAdHelper {

    void onAdShow(String adType);

    void onAdClicked(String adType);

    void onAdError(String adType, String errorCode, String errorMsg);
}
