/*
 * Binds MainActivity's bottomBar and mainboard views from the layout and clears both on unbind.
 * The ViewPager is not bound here; MainActivity looks it up itself in initViews.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing, and the bottomBar lookup also throws if the view is
    // not a BottomBar.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
    target.mainboard = Utils.findRequiredView(source, R.id.mainboard, "field 'mainboard'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.mainboard = null;

    super.unbind();
  }
}
