/*
 * Wires the evaluation screen's views into a StewardEvalutionActivity and sends clicks from the
 * submit button and three image views to its doOnclick method. The constructor looks up each view
 * under the given root. It stores five text views and four clickable views in the activity's
 * fields. It also keeps its own references to the clickable views so unbind can detach their
 * listeners. unbind must run at most once after binding: it clears the activity fields, removes
 * the listeners, then lets the base binding release its part.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class StewardEvalutionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  public StewardEvalutionActivity target;

  public View btnEvalutionClickView;

  public View ivOneClickView;

  public View ivTwoClickView;

  public View ivThreeClickView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  @UiThread
  public StewardEvalutionActivity_ViewBinding(StewardEvalutionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is missing or has another view type, so a layout lacking any of
   * these views fails during binding rather than later with a null field.
   */
  @UiThread
  public StewardEvalutionActivity_ViewBinding(final StewardEvalutionActivity activity, View source) {
    super(activity, source);

    this.target = activity;

    activity.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    activity.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    activity.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    activity.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_evalution, "field 'btn_evalution' and method 'doOnclick'");
    activity.btn_evalution = Utils.castView(view, R.id.btn_evalution, "field 'btn_evalution'", TextView.class);
    btnEvalutionClickView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // a fast double tap reaches doOnclick once; the three image views get the same guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'doOnclick'");
    activity.iv_1 = Utils.castView(view, R.id.iv_1, "field 'iv_1'", ImageView.class);
    ivOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'doOnclick'");
    activity.iv_2 = Utils.castView(view, R.id.iv_2, "field 'iv_2'", ImageView.class);
    ivTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'doOnclick'");
    activity.iv_3 = Utils.castView(view, R.id.iv_3, "field 'iv_3'", ImageView.class);
    ivThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StewardEvalutionActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_hao = null;
    target.btn_evalution = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;

    // Listeners are removed through this class's own references, because the activity fields were
    // already cleared above.
    btnEvalutionClickView.setOnClickListener(null);
    btnEvalutionClickView = null;
    ivOneClickView.setOnClickListener(null);
    ivOneClickView = null;
    ivTwoClickView.setOnClickListener(null);
    ivTwoClickView = null;
    ivThreeClickView.setOnClickListener(null);
    ivThreeClickView = null;

    super.unbind();
  }
}
