/*
 * Hands out one shared instance and turns a URL into a local path by blocking on a Glide
 * download-only request.
 */
package zy.ads.engine.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 图片选择器的资源缓存引擎：网络图片先经 Glide 下载到磁盘缓存，返回缓存文件路径
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // get() blocks until the file is on disk, so the caller must be on a background
            // thread.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
