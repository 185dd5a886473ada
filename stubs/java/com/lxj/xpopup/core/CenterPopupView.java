package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for XPopup's CenterPopupView: the layout of getImplLayoutId() in the middle of the
 * screen. Subclasses without a layout build their content in createContent().
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    protected View createContent() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        View content = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false)
                : createContent();
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        content.setClickable(true);
        addView(content, params);
    }
}
