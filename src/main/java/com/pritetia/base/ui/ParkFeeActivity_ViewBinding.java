package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class ParkFeeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ParkFeeActivity target;

  public View viewMore;

  @UiThread
  public ParkFeeActivity_ViewBinding(ParkFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkFeeActivity_ViewBinding(final ParkFeeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.more, "method 'doOnclick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doOnclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewMore.setOnClickListener(null);
    viewMore = null;

    super.unbind();
  }
}
