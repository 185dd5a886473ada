/*
 * Binds views for AddFamilyActivity: given the activity and a root view, it looks up each view by
 * id into the activity's public fields. It also attaches one click listener to each of the code
 * button, the submit button and the relation container, all of which forward to doOnclick. The
 * three clickable views are also kept in this object so unbind can remove the listeners and clear
 * every field it set.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class AddFamilyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public AddFamilyActivity target;

    public View btnVerfiyView;
    public View btnAddView;
    public View llContainerView;

    @UiThread
    public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
        // The one-argument form uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AddFamilyActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.edt_phone = null;
        target.edt_verfiy = null;
        target.btn_verfiy = null;
        target.edt_pass = null;
        target.edt_pass2 = null;
        target.btn_add = null;
        target.tv_select = null;
        target.ll_container = null;

        // The listeners are detached so the views no longer hold callbacks that reach the
        // activity.
        btnVerfiyView.setOnClickListener(null);
        btnVerfiyView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        llContainerView.setOnClickListener(null);
        llContainerView = null;

        // The parent binding clears its own fields last.
        super.unbind();
    }

    @UiThread
    public AddFamilyActivity_ViewBinding(AddFamilyActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, using
        // the description in the message.
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        target.edt_verfiy = Utils.findRequiredViewAsType(source, R.id.edt_verfiy, "field 'edt_verfiy'", EditText.class);
        // The view is looked up once and then cast, so the same object serves as the field and
        // carries the listener.
        View view = Utils.findRequiredView(source, R.id.btn_verfiy, "field 'btn_verfiy' and method 'doOnclick'");
        target.btn_verfiy = Utils.castView(view, R.id.btn_verfiy, "field 'btn_verfiy'", Button.class);
        btnVerfiyView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // quick double tap calls doOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnclick(p0);
            }
        });
        target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
        target.edt_pass2 = Utils.findRequiredViewAsType(source, R.id.edt_pass2, "field 'edt_pass2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'doOnclick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnclick(p0);
            }
        });
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_container, "field 'll_container' and method 'doOnclick'");
        target.ll_container = Utils.castView(view, R.id.ll_container, "field 'll_container'", RelativeLayout.class);
        llContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnclick(p0);
            }
        });
    }
}
