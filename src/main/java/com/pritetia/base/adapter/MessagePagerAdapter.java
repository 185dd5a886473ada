/*
 * Feeds a list of pre-built views to a ViewPager. Each page's view is added to the container when
 * shown and removed when paged out, and the view itself is the page key.
 */
package com.pritetia.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MessagePagerAdapter extends PagerAdapter {

    public List<View> mDataList;

    public MessagePagerAdapter(List<View> list) {
        mDataList = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mDataList.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The default keeps existing pages in place, so changes to the list don't re-create shown
        // pages.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
       container.addView(mDataList.get(position));
       return mDataList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
