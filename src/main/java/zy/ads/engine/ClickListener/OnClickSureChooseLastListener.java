/*
 * Callback for a confirm-or-cancel choice; confirming passes an int id and a type string.
 */
package zy.ads.engine.ClickListener;

/**
 * dec:显示结构体的回调监听
 */

public interface OnClickSureChooseLastListener {
    void SureChoose(int id, String type);

    void Cancel();
}
