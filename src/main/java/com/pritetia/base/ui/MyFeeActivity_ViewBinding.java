/*
 * Binds MyFeeActivity's ViewPager from the given root view into its mViewPager field, and clears
 * that field on unbind before deferring to the base binding.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;

public class MyFeeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyFeeActivity target;

    @UiThread
    public MyFeeActivity_ViewBinding(MyFeeActivity target) {
        // Looks the view up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFeeActivity_ViewBinding(MyFeeActivity target, View source) {
        super(target, source);

        this.target = target;

        // This fails when R.id.pager is absent or is not a ViewPager, naming the field in its
        // message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyFeeActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        super.unbind();
    }
}
