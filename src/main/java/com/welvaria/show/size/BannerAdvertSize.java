/*
 * A single banner size whose config key, returned by getSizeKey, matches its constant name.
 */
package com.welvaria.show.size;

/**
 * Banner广告尺寸，sizeKey 即广告位配置中的key
 */
public enum BannerAdvertSize {
    BANNER_600_300("BANNER_600_300");

    private final String sizeKey;

    BannerAdvertSize(String sizeKey) {
        this.sizeKey = sizeKey;
    }

    public String getSizeKey() {
        return sizeKey;
    }
}
