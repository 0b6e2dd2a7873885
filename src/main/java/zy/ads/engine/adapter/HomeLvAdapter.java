/*
 * Supplies a view pager with one HomeItemFragment per title in status, each built from the integer
 * at the same index of stringList. getItem creates each page's fragment on first request and
 * caches it in mFragments. getItemPosition returning POSITION_NONE makes the pager treat every
 * page as changed whenever it refreshes.
 */
package zy.ads.engine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import zy.ads.engine.fragment.HomeItemFragment;

public class HomeLvAdapter extends FragmentStatePagerAdapter {
    private List<String> status;
    private List<Integer> stringList;
    private Fragment[] mFragments;

    public HomeLvAdapter(FragmentManager fm, List<String> status, List<Integer> stringList) {
        super(fm);
        this.status = status;
        this.stringList = stringList;
        // The cache length is fixed here from status.size(), so status and stringList must keep at
        // least that size for the adapter's lifetime.
        mFragments = new Fragment[status.size()];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return status.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            mFragments[position] = new HomeItemFragment(stringList.get(position));
        }
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return status.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
