/*
 * Reward video events. onRewardVerify takes the reward name before its amount, and the amount
 * arrives as text.
 */
package com.welvaria.show.callback;

/**
 * 激励视频广告回调
 */
public interface OnRewardVideoAdCallback {

    void onAdError(String adType, String errorCode, String errorMsg);

    void onAdShow(String adType);

    void onAdClicked(String adType);

    void onVideoComplete(String adType);

    void onCloseClicked(String adType);

    void onRewardVerify(String adType, boolean rewardVerify, String rewardName, String rewardAmount);
}
