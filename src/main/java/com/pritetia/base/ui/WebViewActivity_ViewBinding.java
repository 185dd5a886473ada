/*
 * Binds mWeb to its view and connects both the back view and the close view to
 * WebViewActivity.back. It keeps references to those two views so that unbind can remove their
 * click listeners and clear every reference it set.
 */
package com.pritetia.base.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity_ViewBinding;
import com.pritetia.base.widget.ProgressWebView;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    public WebViewActivity target;

    /**
     * These fields are kept only so that unbind can detach the listeners it set here.
     */
    public View backClickView;
    public View closeClickView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWeb'", ProgressWebView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores quick repeat clicks, so a double tap
        // calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back(clicked);
            }
        });
        // The close view goes to the same back method, which tells the two views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_webview_close, "method 'back'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWeb = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the unbound activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;

        super.unbind();
    }
}
