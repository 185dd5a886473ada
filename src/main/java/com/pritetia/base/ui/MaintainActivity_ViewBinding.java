/*
 * Connects MaintainActivity to its layout: it looks up each annotated view in the source view and
 * assigns it to the activity's field. It also attaches a debouncing click listener to the eight
 * clickable views, and every listener forwards to the activity's single doClick. unbind() reverses
 * this by clearing the fields and listeners and then delegating to the base binding, and it may
 * run only once.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class MaintainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind(); a second unbind() sees null and throws.
   */
  public MaintainActivity target;

  /**
   * Clickable views are kept so unbind() can remove their listeners, including btn_commit and
   * rl_type, which have no field in the activity.
   */
  public View iv1View;

  public View iv2View;

  public View iv3View;

  public View ivClose1View;

  public View ivClose2View;

  public View ivClose3View;

  public View btnCommitView;

  public View rlTypeView;

  @UiThread
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    // The base binding handles BaseActivity's own views before the fields below are filled.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.edt_desc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edt_desc'", EditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_house = Utils.findRequiredViewAsType(source, R.id.edit_house, "field 'edit_house'", EditText.class);
    target.tv_bxtype = Utils.findRequiredViewAsType(source, R.id.tv_bxtype, "field 'tv_bxtype'", TextView.class);
    // One lookup serves both the field and the click listener, so castView only checks the type of
    // the view already found.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'doClick'");
    target.iv_1 = Utils.castView(view, R.id.iv_1, "field 'iv_1'", ImageView.class);
    iv1View = view;
    // DebouncingOnClickListener drops clicks that follow another one too closely, so a quick
    // double tap does not open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'doClick'");
    target.iv_2 = Utils.castView(view, R.id.iv_2, "field 'iv_2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'doClick'");
    target.iv_3 = Utils.castView(view, R.id.iv_3, "field 'iv_3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_1, "field 'iv_close_1' and method 'doClick'");
    target.iv_close_1 = Utils.castView(view, R.id.iv_close_1, "field 'iv_close_1'", ImageView.class);
    ivClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_2, "field 'iv_close_2' and method 'doClick'");
    target.iv_close_2 = Utils.castView(view, R.id.iv_close_2, "field 'iv_close_2'", ImageView.class);
    ivClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_3, "field 'iv_close_3' and method 'doClick'");
    target.iv_close_3 = Utils.castView(view, R.id.iv_close_3, "field 'iv_close_3'", ImageView.class);
    ivClose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // btn_commit and rl_type get only a listener and no activity field, so their messages name
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'doClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'doClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainActivity target = this.target;
    // Calling unbind() a second time fails here instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_desc = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.edit_house = null;
    target.tv_bxtype = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_close_1 = null;
    target.iv_close_2 = null;
    target.iv_close_3 = null;

    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    ivClose1View.setOnClickListener(null);
    ivClose1View = null;
    ivClose2View.setOnClickListener(null);
    ivClose2View = null;
    ivClose3View.setOnClickListener(null);
    ivClose3View = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;

    super.unbind();
  }
}
