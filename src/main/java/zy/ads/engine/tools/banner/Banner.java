/*
 * A carousel built on a ViewPager inside a FrameLayout. The setters only store the images, loader
 * and click listener and return this for chaining, and start() builds a fresh adapter that reads
 * them. Auto-advance is a Runnable posted on this view every 3 seconds that reposts itself only
 * while there are at least two images, wrapping from the last page to the first. Attach and detach
 * cancel the runnable and, once start has run, post it again, so it only runs while the view is
 * attached.
 */
package zy.ads.engine.tools.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import zy.ads.engine.tools.banner.listener.OnBannerListener;
import zy.ads.engine.tools.banner.loader.GlideImageLoader;

/**
 * 图片轮播：ViewPager 逐页显示图片，多于一张时每 3 秒自动翻到下一张，点击回调所在位置。
 * 用法：setImages(...).setOnBannerListener(...).setImageLoader(...).start()
 */
public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private GlideImageLoader imageLoader;
    private OnBannerListener listener;
    /**
     * Stays true once start has run, which lets a reattached banner resume auto-advance.
     */
    private boolean started;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // Example with 3 images: from page 2 the next item is (2 + 1) % 3 = 0, a smooth
                // scroll back to the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
                // Reposting happens only inside the size check. With zero or one image the loop
                // stops after one run and restarts only on start or reattach.
                postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        started = true;
        viewPager.setAdapter(new BannerPagerAdapter());
        // Removing before posting keeps repeated start calls from stacking several loops that
        // would advance faster.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, DELAY);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            // The same remove-then-post pattern, so only one loop is ever pending.
            removeCallbacks(autoPlay);
            postDelayed(autoPlay, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending advance while detached.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                // The loader is optional. Without one, pages are empty ImageViews.
                imageLoader.displayImage(container.getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the page position that was captured when the page was created.
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are never reused, and each instantiateItem builds a new ImageView.
            container.removeView((View) object);
        }
    }
}
