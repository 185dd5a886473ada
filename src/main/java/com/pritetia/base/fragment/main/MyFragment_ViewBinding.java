/*
 * Looks up MyFragment's four profile texts and five clickable views, routing every click to
 * doOnclick with the tapped view, whose id tells them apart; the superclass binds the title bar
 * first. unbind reverses this, detaching listeners before handing over to the superclass.
 */
package com.pritetia.base.fragment.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseFragment_ViewBinding;

/**
 * View binding for MyFragment: the profile texts, and the rows and logout button sent to
 * doOnclick.
 */
public class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MyFragment target;

  public View rlMyMsgView;
  public View rlMyFamilyView;
  public View rlMyFeeView;
  public View btnLogoutView;
  public View rlContactView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // Runs first, so title and back are set before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw at bind time when the layout lacks a view, naming the field, unlike
    // the superclass's optional ones.
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    target.tv_house_square = Utils.findRequiredViewAsType(source, R.id.tv_house_square, "field 'tv_house_square'", TextView.class);
    // The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_my_msg, "method 'doOnclick'");
    rlMyMsgView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_family, "method 'doOnclick'");
    rlMyFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_fee, "method 'doOnclick'");
    rlMyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'doOnclick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'doOnclick'");
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw at the check above, before any field is
    // touched.
    this.target = null;

    target.tv_my_name = null;
    target.tv_mobile = null;
    target.tv_hao = null;
    target.tv_house_square = null;
    rlMyMsgView.setOnClickListener(null);
    rlMyMsgView = null;
    rlMyFamilyView.setOnClickListener(null);
    rlMyFamilyView = null;
    rlMyFeeView.setOnClickListener(null);
    rlMyFeeView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;

    // Called last, after this class's own fields are cleared; its check passes because the
    // superclass keeps its own target field.
    super.unbind();
  }
}
