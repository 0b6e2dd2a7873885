/*
 * Forwards one reward video's SDK events. Show, click and playback error go to the app callback
 * and, when one is present, to the reporting helper. Completion, close and reward verification
 * reach only the callback, and a skip reports nothing. Clicks share the loader's clickedAdIds set,
 * so the helper counts one click per codeId.
 */
package ads.provider;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnRewardVideoAdCallback;

/**
 * 激励视频的展示、点击（每次加载只上报一次）、播完、奖励、关闭和出错交给回调和 helper
 */
public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final AdLoader loader;
    public final OnRewardVideoAdCallback callback;
    public final OnAdHelper helper;
    public final String codeId;

    public RewardVideoInteractionListener(AdLoader adLoader, OnRewardVideoAdCallback rewardCallback, OnAdHelper adHelper, String codeId) {
        loader = adLoader;
        callback = rewardCallback;
        helper = adHelper;
        this.codeId = codeId;
    }

    @Override
    public void onAdShow() {
        callback.onAdShow("Quads");
        if (helper != null) {
            helper.onAdShow("Quads");
        }
    }

    @Override
    public void onAdVideoBarClick() {
        callback.onAdClicked("Quads");
        if (!loader.clickedAdIds.contains(codeId) && helper != null) {
            loader.clickedAdIds.add(codeId);
            helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdClose() {
        callback.onCloseClicked("Quads");
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete("Quads");
    }

    @Override
    public void onVideoError() {
        // The SDK's error event carries no details, so a fixed code 1002 and a fixed message go to
        // both listeners.
        callback.onAdError("Quads", String.valueOf(1002), "激励视频播放出错");
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(1002), "激励视频播放出错");
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // The order differs from the SDK's: the name comes before the amount, and the amount is
        // passed as text. For example, 10 of "coins" arrives as ("Quads", true, "coins", "10").
        callback.onRewardVerify("Quads", rewardVerify, rewardName, String.valueOf(rewardAmount));
    }

    @Override
    public void onSkippedVideo() {
    }
}
