/*
 * Info stream results. InfoStreamDislikeListener calls onAdDislike after destroying the ad and
 * passes the view it held, which may be null.
 */
package com.welvaria.show.callback;

import android.view.View;

import java.util.List;

/**
 * 信息流广告回调，onAdShow 给出渲染好的广告View
 */
public interface OnInfoStreamAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType, List<View> views);

    void onClicked(String adType);

    //用户选择不喜欢后，该广告View已被移除
    void onAdDislike(String adType, View view);
}
