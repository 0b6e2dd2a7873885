/*
 * Sets out what every ad source must offer: setup with an app id and a user id, one load method
 * per ad format, and hooks to destroy, pause and release. Each load method takes the Activity and
 * the slot id. Each reports through a callback type of its own: banner, draw, info stream,
 * interstitial, reward video and splash results each have a distinct interface.
 */
package ads.provider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

/**
 * 一个广告来源：QuadsSDKManager 按广告位的 merchantId 把请求交给对应的 provider
 */
public interface AdProvider {

    void init(Context context, String appId, String userId);

    /**
     * adWidth and adHeight are whole numbers here, while loadInfoStream takes float sizes.
     */
    void loadBanner(Activity activity, String codeId, FrameLayout layout, int adWidth, int adHeight, OnSimpleAdCallback callback);

    void loadDrawAd(Activity activity, String codeId, int adCount, OnDrawAdCallback callback);

    /**
     * adCount asks for several ads at once, and their rendered views come back together in one
     * list.
     */
    void loadInfoStream(Activity activity, String codeId, float adWidth, float adHeight, int adCount, OnInfoStreamAdCallback callback);

    void loadInteraction(Activity activity, String codeId, ViewGroup container, int screenWidth, float expectedAdHeight, OnInteractionAdCallback callback);

    void loadRewardVideo(Activity activity, String codeId, OnRewardVideoAdCallback callback);

    void loadSplash(Activity activity, String codeId, ViewGroup container, OnScreenAdCallback callback);

    void destroyBanner();

    void destroyInfoStream();

    void destroyInteraction();

    //激励视频全屏播放，播完即关闭，默认没有要销毁的
    default void destroyRewardVideo() {
    }

    void pause();

    void release();
}
