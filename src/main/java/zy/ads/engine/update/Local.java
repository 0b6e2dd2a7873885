/*
 * Dialog positions, each carrying the Gravity constant that BaseDialogFragment applies to the
 * window.
 */
package zy.ads.engine.update;

import android.view.Gravity;

/**
 * 弹窗在屏幕中的位置
 */
public enum Local {
    CENTER(Gravity.CENTER);

    final int gravity;

    Local(int gravity) {
        this.gravity = gravity;
    }
}
