/*
 * Feeds a fragment pager whose tab titles come from the list passed in, with the page count equal
 * to that list's size. Fragments are created lazily on the first getItem for a position and cached
 * in an array sized to the list, so later calls for the same position return the same instance.
 */
package zy.ads.engine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import zy.ads.engine.fragment.HomePTabFragment.HomeCaseItemFragment;
import zy.ads.engine.fragment.HomePTabFragment.HomePageItemFragment;

/**
 * des:首页标签页适配
 */
public class AdInfoAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragments;
    private List<String> status;

    public AdInfoAdapter(@NonNull FragmentManager fm, List<String> type) {
        super(fm);
        status = type;
        // One slot per title; every slot starts null and is filled on first request.
        mFragments = new Fragment[type.size()];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return status.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (mFragments[position] == null) {
                mFragments[position] = new HomePageItemFragment();
            }
        } else if (position == 1) {
            if (mFragments[position] == null) {
                mFragments[position] = new HomeCaseItemFragment();
            }
        }
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return status.size();
    }
}
