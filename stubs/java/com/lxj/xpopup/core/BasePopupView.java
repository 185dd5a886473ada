package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Stand-in for XPopup 1.x's BasePopupView: a dimmed layer over the whole activity holding the
 * popup's content. The content is built once, on the first show, and then f() runs (the
 * subclasses' create hook). A tap on the dim layer outside the content dismisses the popup when
 * dismissOnTouchOutside is set.
 */
public abstract class BasePopupView extends FrameLayout {

    public View atView;
    public boolean dismissOnTouchOutside = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /** Adds the popup's content views to this layer; called once, before f(). */
    protected abstract void initPopupContent();

    /** The create hook: runs once, after the content is built. */
    public void f() {
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The content: the first child of this layer. */
    protected View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            initPopupContent();
            created = true;
            f();
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = getPopupContentView();
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.animateDismiss();
        }
        // XPopup lets the dismiss animation finish before removing the popup; this stub removes it
        // at once.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
