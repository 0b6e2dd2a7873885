/*
 * Supplies pager pages from a list of prebuilt objects, each cast to Fragment when requested.
 */
package zy.ads.engine.view.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Object> items;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Object> items) {
        // Only the current page is resumed; other pages wait in STARTED until they become current.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
