/*
 * Pages a list of pre-built views, attaching each view to the container when instantiated and
 * detaching it when destroyed.
 */
package com.pritetia.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SampleViewPager extends PagerAdapter {
    public List<View> mListViews;

    public SampleViewPager(List<View> list){
        mListViews = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Index 0 inserts the page as the container's first child rather than appending it.
        container.addView(mListViews.get(position), 0);
        return mListViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view itself, identity comparison matches a page to
        // its key.
        return view == object;
    }
}
