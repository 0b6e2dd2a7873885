/*
 * Draw ad results: either an error with its code and message, or the loaded ads as an untyped
 * list.
 */
package com.welvaria.show.callback;

import java.util.List;

/**
 * draw信息流广告回调，onAdShow 给出广告来源自己的广告对象
 */
public interface OnDrawAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType, List<?> ads);
}
