/*
 * Binds the fee screen's scroll view, two recycler views, refresh layout, notice title and notice
 * row into a TenementFeeActivity, and releases them again on unbind. No click listeners are
 * attached here, so unbind only nulls these six fields before the base binding releases its own.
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

public class TenementFeeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TenementFeeActivity target;

  @UiThread
  public TenementFeeActivity_ViewBinding(TenementFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or has another view type, so a successful bind never
   * leaves one of these six fields null.
   */
  @UiThread
  public TenementFeeActivity_ViewBinding(TenementFeeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.recycler_view2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recycler_view2'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TenementFeeActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv_scrollview = null;
    target.recycler_view1 = null;
    target.recycler_view2 = null;
    target.mRefreshLayout = null;
    target.tv_title = null;
    target.ll_notice = null;

    super.unbind();
  }
}
