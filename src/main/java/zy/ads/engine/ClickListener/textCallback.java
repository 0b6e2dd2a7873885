/*
 * Single-method callback that delivers a text string through onSuccess, with no failure path.
 */
package zy.ads.engine.ClickListener;

public interface textCallback {
    void onSuccess(String text);
}
