/*
 * Slides a RelativeLayout child with a TranslateAnimation whose deltas are measured from its
 * current left and top margins. moveWindow makes the move stick by writing the new left margin
 * when the animation ends, optionally removing the view; moveWindowWithBack lets the view return
 * to its start; moveWindowWithListener leaves end handling to the caller. The view's layout params
 * must be RelativeLayout.LayoutParams, or the casts fail.
 */
package com.mm.Common;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

public class CommonAnimation {


    public void moveWindow(RelativeLayout layout, float toX, float toY,
                           boolean removeLayout) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                .getLayoutParams();
        // Example: leftMargin 100 and toX 300 slide the view 200 px right from its present spot.
        TranslateAnimation ta = new TranslateAnimation(0, toX
                - params.leftMargin, 0, toY - params.topMargin);
        ta.setDuration(500);
        // Holding the last frame keeps the view from jumping back before MoveListener rewrites its
        // margin.
        ta.setFillAfter(true);
        ta.setAnimationListener(new MoveListener(layout, toX, toY,
                removeLayout));
        layout.startAnimation(ta);
    }

    public void moveWindowWithBack(RelativeLayout layout, float toX, float toY) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                .getLayoutParams();
        TranslateAnimation ta = new TranslateAnimation(0, toX
                - params.leftMargin, 0, toY - params.topMargin);
        ta.setDuration(500);
        // With no fill and backFlag set, the listener writes no margin, so the view reappears at
        // its start when the animation ends.
        ta.setFillAfter(false);
        MoveListener listener = new MoveListener(layout, toX, toY, false);
        listener.setBackFlag(true);
        ta.setAnimationListener(listener);
        layout.startAnimation(ta);
    }

    public void moveWindowWithListener(RelativeLayout layout, float toX,
                                       float toY, Animation.AnimationListener listener, long duration) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                .getLayoutParams();
        TranslateAnimation ta = new TranslateAnimation(0, toX
                - params.leftMargin, 0, toY - params.topMargin);
        ta.setDuration(duration);
        ta.setFillAfter(false);
        ta.setAnimationListener(listener);
        layout.startAnimation(ta);
    }

    public class MoveListener implements Animation.AnimationListener {
        public RelativeLayout layout;
        public int targetLeftMargin;
        public boolean backFlag = false;
        public boolean removeOnEnd = false;

        public MoveListener(RelativeLayout layout, float toX, float toY,
                            boolean removeOnEnd) {
            this.layout = layout;
            // toX is truncated to an int, e.g. 300.7 becomes 300; toY is not kept, so only the
            // horizontal move is written back.
            this.targetLeftMargin = (int) toX;
            this.removeOnEnd = removeOnEnd;
        }

        public void setBackFlag(boolean backFlag) {
            this.backFlag = backFlag;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!backFlag) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                        .getLayoutParams();
                params.leftMargin = targetLeftMargin;
                // Clearing the held animation before setting the margin avoids drawing the
                // translation on top of the new position.
                layout.clearAnimation();
                layout.setLayoutParams(params);
            }

            RelativeLayout parent = (RelativeLayout) layout.getParent();
            if (removeOnEnd && parent != null)
                parent.removeView(layout);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }

}
