/*
 * Binds views for ConvenServiceActivity: it looks up the refresh layout, the list and the category
 * label by id into the activity's fields. It routes clicks on the category selector to doOnclick.
 * The selector has no field; only its view is kept here, so unbind can detach the listener.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class ConvenServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ConvenServiceActivity target;

    public View rlSelectView;

    @UiThread
    public ConvenServiceActivity_ViewBinding(ConvenServiceActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ConvenServiceActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.tv_type = null;

        // The listener is detached so the view no longer reaches the activity.
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;

        super.unbind();
    }

    @UiThread
    public ConvenServiceActivity_ViewBinding(ConvenServiceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // Looked up for its click listener only; the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.rl_select, "method 'doOnclick'");
        rlSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnclick(p0);
            }
        });
    }
}
