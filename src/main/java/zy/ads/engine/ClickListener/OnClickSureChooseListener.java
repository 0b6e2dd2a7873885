/*
 * Callback for a confirm-or-cancel choice; confirming passes only a type string.
 */
package zy.ads.engine.ClickListener;

/**
 * dec:显示结构体的回调监听
 */

public interface OnClickSureChooseListener {
    void SureChoose(String type);

    void Cancel();
}
