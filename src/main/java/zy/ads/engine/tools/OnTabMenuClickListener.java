/*
 * Callback for tab menu clicks, given the clicked view and the previous and new selected indexes.
 */
package zy.ads.engine.tools;

import android.view.View;

public interface OnTabMenuClickListener {

    void onTabMenuClick(View v, int lastIndex, int currentIndex);
}
