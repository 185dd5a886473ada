package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Stand-in for XPopup's popup animator: runs when a popup shows and before it goes.
 */
public abstract class PopupAnimator {

    public View targetView;

    public abstract void animateShow();

    public abstract void animateDismiss();
}
