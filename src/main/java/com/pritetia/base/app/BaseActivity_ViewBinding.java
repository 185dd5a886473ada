/*
 * Wires a BaseActivity's optional title bar views into its fields and, when a back view exists,
 * makes a tap on it finish the screen; unbind undoes both and may run only once.
 */
package com.pritetia.base.app;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;

/**
 * Binds the common title bar when the layout has one: title text, the right-hand button and the
 * back button, which closes the screen.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public View backView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole window's decor view, so the views are found anywhere in the screen's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the view, instead of throwing.
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ib_more = Utils.findOptionalViewAsType(source, R.id.more, "field 'ib_more'", ImageView.class);
    backView = source.findViewById(R.id.back);
    if (backView != null) {
      backView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.finish();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // target is nulled by the first unbind, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ib_more = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
