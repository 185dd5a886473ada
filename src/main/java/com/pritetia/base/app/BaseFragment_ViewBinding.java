/*
 * Fills a BaseFragment's title and back fields from its inflated view, each left null when
 * missing, and clears them on unbind, which throws if called twice.
 */
package com.pritetia.base.app;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetia.base.R;

/**
 * Binds a tab's common title bar when its layout has one: title text and back button.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Unlike the activity binding, back gets no listener here; any tap behaviour is set by the
    // fragment.
    target.back = source.findViewById(R.id.back);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
  }
}
