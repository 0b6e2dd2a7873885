/*
 * Links a ViewPager of fragment pages to a MagicIndicator tab strip. setTab installs an
 * AdInfoAdapter built from the titles and builds a scrolling CommonNavigator whose title views and
 * line indicator come from an anonymous adapter. ViewPagerHelper then keeps swipes and tab
 * selection in step. The one titles list supplies the page count, the tab count and the tab text.
 */
package zy.ads.engine.viewModel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import library.viewModel.BaseVModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import zy.ads.engine.R;
import zy.ads.engine.adapter.AdInfoAdapter;
import zy.ads.engine.databinding.FragmentHomePageBinding;
import zy.ads.engine.tools.ScaleTransitionPagerTitleView;

public class HomePageVModel extends BaseVModel<FragmentHomePageBinding> {

    public void setTab(Fragment fragment, List<String> titles) {
        AdInfoAdapter adapter = new AdInfoAdapter(fragment.getChildFragmentManager(), titles);
        bind.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, e.g. 4 titles keep up to 4 pages
        // retained on each side of the current one.
        bind.viewPager.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is 16 sp text that switches between the category and select colours.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.colorCategory));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorSelect));
                // A tap selects the matching page, and the indicator follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bind.viewPager.setCurrentItem(index);
                    }
                });

                // Calling onSelected then onDeselected leaves every new title in its deselected
                // look until the pager reports the current page.
                simplePagerTitleView.onSelected(index, titles.size());
                simplePagerTitleView.onDeselected(index, titles.size());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single line in the select colour, 6 px high, with an x offset of 15.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setXOffset(15f);
                indicator.setLineHeight(6f);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.colorSelect));

                return indicator;
            }
        });
        bind.MagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(bind.MagicIndicator, bind.viewPager);
    }


}
