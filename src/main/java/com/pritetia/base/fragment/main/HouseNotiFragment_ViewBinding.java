/*
 * Connects HouseNotiFragment to its layout: after the superclass binding, the constructor finds
 * the refresh layout and recycler view by id and stores them in the fragment's fields. unbind
 * clears both fields and then the superclass, and throws if called a second time because target is
 * already null by then.
 */
package com.pritetia.base.fragment.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseFragment_ViewBinding;

public class HouseNotiFragment_ViewBinding extends BaseFragment_ViewBinding {
  public HouseNotiFragment target;

  @UiThread
  public HouseNotiFragment_ViewBinding(HouseNotiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseNotiFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
