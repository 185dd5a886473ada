/*
 * Connects ForgetPasswordActivity to its layout. The constructors look up the six views by id,
 * store them in the activity's fields and route clicks on btn_verfiy and btn_reset to doOnclick;
 * unbind undoes all of it, once. The two click views are kept here only so unbind can remove their
 * listeners.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ForgetPasswordActivity target;

  public View verfiyClickView;
  public View resetClickView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops a view therefore fails at bind time rather than later.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_verfiy = Utils.findRequiredViewAsType(source, R.id.edt_verfiy, "field 'edt_verfiy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verfiy, "field 'btn_verfiy' and method 'doOnclick'");
    target.btn_verfiy = Utils.castView(view, R.id.btn_verfiy, "field 'btn_verfiy'", Button.class);
    verfiyClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    target.edt_pass2 = Utils.findRequiredViewAsType(source, R.id.edt_pass2, "field 'edt_pass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'doOnclick'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.edt_verfiy = null;
    target.btn_verfiy = null;
    target.edt_pass = null;
    target.edt_pass2 = null;
    target.btn_reset = null;

    verfiyClickView.setOnClickListener(null);
    verfiyClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;

    super.unbind();
  }
}
