package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for XPopup's AttachPopupView: the layout of getImplLayoutId() just below the view it
 * is attached to (atView).
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        // Always placed just below atView; XPopup's AttachPopupView shows it above atView instead
        // when there is too little room below.
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            params.leftMargin = at[0];
            params.topMargin = at[1] + atView.getHeight();
        }
        content.setClickable(true);
        addView(content, params);
    }
}
