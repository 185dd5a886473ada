package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for BottomBar: a row of tabs, which are the views placed inside it in the layout
 * (each with its tab id). Tapping a tab or selecting it by position marks it selected and tells
 * the listener its id.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectListener listener;
    private int current = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> selectTabAtPosition(position, true));
        }
        select(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        // BottomBar reports the current tab to a new listener at once; this stub does not.
        this.listener = listener;
    }

    public void selectTabAtPosition(int position, boolean animate) {
        if (position != current && select(position) && listener != null) {
            listener.onTabSelected(getChildAt(position).getId());
        }
    }


    private boolean select(int position) {
        if (position < 0 || position >= getChildCount()) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
        }
        current = position;
        return true;
    }
}
