/*
 * Binds MyFamilyActivity's refresh layout and recycler view from the given root view, and wires
 * the add-family button to the activity's doOnclick. unbind clears the fields, detaches the
 * listener and then defers to the base binding.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class MyFamilyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyFamilyActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    public View addFamilyClickView;

    @UiThread
    public MyFamilyActivity_ViewBinding(MyFamilyActivity target) {
        // Looks the views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFamilyActivity_ViewBinding(final MyFamilyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // A missing button id fails here, with a message naming the bound method.
        view = Utils.findRequiredView(source, R.id.btn_add_family, "method 'doOnclick'");
        addFamilyClickView = view;
        // DebouncingOnClickListener forwards the click to doOnclick, so the id switch there sees
        // this button's id. Rapid repeat taps are collapsed into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doOnclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyFamilyActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Detaching the listener drops its reference to the activity before the view reference is
        // released.
        addFamilyClickView.setOnClickListener(null);
        addFamilyClickView = null;

        super.unbind();
    }
}
