/*
 * Copies MyFamilyActivity's counterpart here for MonitorActivity: finds the refresh layout and
 * recycler view in the given root view, stores them in the activity's fields, and clears them
 * again on unbind.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class MonitorActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MonitorActivity target;

    @UiThread
    public MonitorActivity_ViewBinding(MonitorActivity target) {
        // Looks the views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonitorActivity_ViewBinding(MonitorActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or has another type, naming the field
        // in its message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonitorActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
