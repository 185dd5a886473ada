package com.pritetia.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tabs: inflates getLayoutId(), binds its views, then calls initToolbar,
 * initView, initData and loadData in that order.
 */
public abstract class BaseFragment extends Fragment {

    /** Title text of the common title bar; null in layouts without one. */
    public TextView title;
    /** The title bar's back button; null in layouts without one. */
    public View back;
    public Context mContext;
    public Activity mActivity;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be an Activity; any other context throws ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initToolbar, which may use title and back.
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        initView(view, savedInstanceState);
        initData(savedInstanceState);
        // Runs each time the view is created, including on return from the back stack.
        loadData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public void initToolbar() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Fetches the tab's content from the server. */
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        // Only the views are dropped; mContext and mActivity stay until the fragment goes.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
