// Replacement for the MagicIndicator library, which no registry serves: the mark under the
// current tab. It lies over the titles, in the same coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
