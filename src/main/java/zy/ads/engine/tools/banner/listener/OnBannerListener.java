/*
 * Callback receiving the zero-based position of the clicked banner page.
 */
package zy.ads.engine.tools.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
