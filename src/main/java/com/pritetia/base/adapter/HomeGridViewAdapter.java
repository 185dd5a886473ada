/*
 * Feeds a grid from a list of GridIcon entries, one tile per entry, inflating the given layout and
 * filling its iv_icon picture and tv_name label from the entry at each position.
 */
package com.pritetia.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritetia.base.R;
import com.pritetia.base.entity.GridIcon;

import java.util.ArrayList;

/**
 * The home grid's tiles: picture over label.
 */
public class HomeGridViewAdapter extends BaseAdapter {

    public Context mContext;
    public int mLayoutId;
    public ArrayList<GridIcon> mIcons;

    public HomeGridViewAdapter(Context context, int layoutId, ArrayList<GridIcon> icons) {
        mContext = context;
        mLayoutId = layoutId;
        // The list is kept by reference, not copied, so changes to the caller's list show after
        // notifyDataSetChanged.
        mIcons = icons;
    }

    @Override
    public int getCount() {
        return mIcons.size();
    }

    @Override
    public Object getItem(int position) {
        return mIcons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the grid offers no recycled tile; a reused tile is refilled below, so
        // both views are always reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        GridIcon icon = mIcons.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(icon.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(icon.getName());
        return convertView;
    }
}
