package com.pritetia.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetia.base.R;

/**
 * Asks where a photo comes from, the gallery or the camera; a choice closes the popup and is
 * passed on to selectPhoto.
 */
public class SelectHeadPopup extends CenterPopupView {
    public SelectPhoto selectPhoto;

    public SelectHeadPopup(@NonNull Context context, SelectPhoto selectPhoto) {
        super(context);
        this.selectPhoto = selectPhoto;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_head;
    }

    @Override
    public void f() {
        super.f();
        findViewById(R.id.tv_select).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices close the popup first. selectPhoto is not checked for null, so it
                // must be given.
                dismiss();
                selectPhoto.select();
            }
        });
        findViewById(R.id.tv_take).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                selectPhoto.take();
            }
        });
    }

    public interface SelectPhoto {
        /** From the gallery. */
        void select();

        /** With the camera. */
        void take();
    }
}
