/*
 * When the user picks a dislike option on a banner, removes the loader's current banner view from
 * the layout, redraws the layout and destroys the banner. Refuse and cancel do nothing.
 */
package ads.provider;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback{

    public final BannerListener parent;

    public BannerDislikeListener(BannerListener bannerListener) {
        parent = bannerListener;
    }

    @Override
    public void onSelected(int i, String s) {
        parent.layout.removeView(parent.loader.bannerAd.getExpressAdView());
        parent.layout.invalidate();
        parent.loader.destroyBanner();
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onCancel() {
    }
}
