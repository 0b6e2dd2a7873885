/*
 * A single insert size whose key INSERT_1_1 differs from the constant name, so look it up by
 * getSizeKey, not name().
 */
package com.welvaria.show.size;

/**
 * 插屏广告尺寸，sizeKey 即广告位配置中的key
 */
public enum InsertAdvertSize {
    ONE_ONE("INSERT_1_1");

    private final String sizeKey;

    InsertAdvertSize(String sizeKey) {
        this.sizeKey = sizeKey;
    }

    public String getSizeKey() {
        return sizeKey;
    }
}
