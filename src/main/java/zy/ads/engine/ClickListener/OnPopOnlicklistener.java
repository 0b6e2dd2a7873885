/*
 * Callback interface with two argument-free actions, docamer and dophoto, and nothing returned.
 */
package zy.ads.engine.ClickListener;

/**
 * dec:显示结构体的回调监听
 */

public interface OnPopOnlicklistener {
    void docamer();

    void dophoto();
}
