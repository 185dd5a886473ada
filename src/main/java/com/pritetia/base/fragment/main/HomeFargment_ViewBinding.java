/*
 * Connects HomeFargment to its inflated layout: the constructor finds six required views by id and
 * stores them in the fragment's fields, then gives ll_notice a debouncing click listener that
 * calls doOnclick. unbind undoes this, clearing the fields and the listener before the superclass
 * unbinds; the superclass binding is made first in the constructor.
 */
package com.pritetia.base.fragment.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseFragment_ViewBinding;

public class HomeFargment_ViewBinding extends BaseFragment_ViewBinding {
  public HomeFargment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  public View llNoticeView;

  @UiThread
  public HomeFargment_ViewBinding(HomeFargment target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    // The description names the method, so a layout without ll_notice is reported against
    // doOnclick.
    View view = Utils.findRequiredView(source, R.id.ll_notice, "method 'doOnclick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFargment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.gridView = null;
    target.tv_notice = null;
    target.tv_house_name = null;
    target.mBanner = null;

    llNoticeView.setOnClickListener(null);
    llNoticeView = null;

    super.unbind();
  }
}
