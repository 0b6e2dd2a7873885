package zy.ads.engine;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

import zy.ads.engine.tools.SDCardUtils;

@GlideModule
public class MyAPPGlide extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Start from Glide's device-based defaults and scale both the memory cache and the bitmap
        // pool by 1.5.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmpoolSize = calculator.getBitmapPoolSize();
        double customLoadViewSize = 1.5;
        // For example, a default cache of 20 MB becomes 30 MB.
        int customMemoryCacheSize = (int) (customLoadViewSize * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (customLoadViewSize * defaultBitmpoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
        if (SDCardUtils.isSDCardEnable()) {
            // The disk cache size reuses the scaled memory-cache size in bytes, so 30 MB of memory
            // cache also means 30 MB on disk.
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "zy_images", customMemoryCacheSize));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "zy_images", customMemoryCacheSize));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips looking up modules declared in AndroidManifest.xml.
        return false;
    }
}
