/*
 * Click callback for other items, carrying the view, a url string and an int cout.
 */
package zy.ads.engine.ClickListener;

import android.view.View;

public interface OnMultipleLayoutClickListener {
    void onOtherItemClick(View view, String url, int cout);
}
