/*
 * Binds LoginActivity's password field, phone view and agreement checkbox to their layout views.
 * It sends clicks on the forgot-password link, the login button and the agreement link to the
 * activity's doClick. These three click views are kept here so unbind can detach their listeners;
 * they are not stored in the activity.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LoginActivity target;

  public View forgetPasswordView;
  public View loginView;
  public View protocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has the wrong type, so the layout must
    // contain all six ids.
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.chb_protocol = Utils.findRequiredViewAsType(source, R.id.chb_protocol, "field 'chb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'doClick'");
    forgetPasswordView = view;
    // All three listeners forward to the same doClick, which switches on the view id. The
    // debouncing wrapper ignores a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'doClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'doClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above instead of clearing the
    // fields twice.
    this.target = null;

    target.edt_pass = null;
    target.tv_phone = null;
    target.chb_protocol = null;

    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;

    super.unbind();
  }
}
