/*
 * Serves a list of fragments to a ViewPager, page i being the list's i-th fragment; the list is
 * held by reference, so the page count follows its size.
 */
package com.pritetia.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each.
 */
public class IndicateAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public IndicateAdapter(FragmentManager fm, List<Fragment> fragments) {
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
