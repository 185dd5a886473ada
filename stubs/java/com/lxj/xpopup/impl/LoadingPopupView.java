package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's loading popup: a spinner and a line of text.
 */
public class LoadingPopupView extends CenterPopupView {

    private final String title;

    public LoadingPopupView(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xCC333333);
        box.setPadding(30, 30, 30, 30);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        return box;
    }
}
