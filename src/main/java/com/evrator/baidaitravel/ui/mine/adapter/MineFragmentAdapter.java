package com.evrator.baidaitravel.ui.mine.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import com.evrator.baidaitravel.widget.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the follows / fans screens, one fragment each, without tab titles.
 */
public class MineFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MineFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
