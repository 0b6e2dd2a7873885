/*
 * Feeds a view pager one MessageItemFragment per title in status, each created with its own page
 * index. Fragments are cached in mFragments, which is sized once from status.size(), so the title
 * list must not grow after construction.
 */
package zy.ads.engine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import zy.ads.engine.fragment.MessageItemFragment;

public class MessageAdapter extends FragmentPagerAdapter {
    private List<String> status;
    private Fragment[] mFragments;

    public MessageAdapter(FragmentManager fm, List<String> status) {
        super(fm);
        this.status = status;
        mFragments = new Fragment[status.size()];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return status.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            mFragments[position] = new MessageItemFragment(position);
        }
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return status.size();
    }
}
