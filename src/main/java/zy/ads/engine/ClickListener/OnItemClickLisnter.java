/*
 * Item click callback carrying the clicked view, a url string and an int cout.
 */
package zy.ads.engine.ClickListener;

import android.view.View;

public interface OnItemClickLisnter {
    void onItemClick(View view, String url, int cout);
}
