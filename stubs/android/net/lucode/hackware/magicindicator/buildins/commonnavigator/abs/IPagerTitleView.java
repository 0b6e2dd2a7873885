// Replacement for the MagicIndicator library, which no registry serves: a tab title. A title is
// told when its page gets or loses the selection, and how far the pager has scrolled into
// (onEnter) or out of (onLeave) its page, from 0 to 1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent);

    void onEnter(int index, int totalCount, float enterPercent);
}
