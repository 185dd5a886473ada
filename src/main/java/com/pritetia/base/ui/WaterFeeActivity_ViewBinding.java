/*
 * Uses ButterKnife's internal Utils to bind WaterFeeActivity's six view fields to the views with
 * matching ids, and sets them back to null on unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor runs the base class binding first and
 * then fills in this class's fields.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class WaterFeeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public WaterFeeActivity target;

    @UiThread
    public WaterFeeActivity_ViewBinding(WaterFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaterFeeActivity_ViewBinding(WaterFeeActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
        target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
        target.recycler_view2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recycler_view2'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WaterFeeActivity target = this.target;
        // Unbinding works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsv_scrollview = null;
        target.recycler_view1 = null;
        target.recycler_view2 = null;
        target.mRefreshLayout = null;
        target.tv_title = null;
        target.ll_notice = null;

        // This class's fields are cleared first, then the base class clears its own bindings.
        super.unbind();
    }
}
