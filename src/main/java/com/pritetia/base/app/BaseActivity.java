package com.pritetia.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: shows getLayoutId(), binds its views (the screen's *_ViewBinding,
 * which binds the common title bar through BaseActivity_ViewBinding), then calls initTitle,
 * initViews and initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    /** Title text of the common title bar; null on screens without one. */
    public TextView title;
    /** The title bar's right-hand button; null on screens without one. */
    public ImageView ib_more;
    public Activity mActivity;
    public Context mContext;
    /**
     * Only stored; setSwipeBackEnable changes it.
     */
    public boolean swipeBackEnable = true;
    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, so the views exist, and before initTitle, which
        // may use title and ib_more.
        unbinder = ButterKnife.bind(this);
        initTitle();
        initViews();
        initData();
    }

    public abstract int getLayoutId();

    public void initTitle() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    /** Whether a swipe from the edge closes the screen. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound views; unbinder is cleared because a second unbind throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
