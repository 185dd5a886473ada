/*
 * Checks that UCCheckView flips its check state when a tap reaches it through a parent
 * FrameLayout.
 */
package com.mm.UIControl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mm.uc.TestWindows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UCCheckViewTest {

    /** A tap through the parent toggles the state, though the view was not made clickable. */
    @Test
    public void aTapTogglesTheCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // An empty attribute set, so the view starts from its defaults and is unchecked.
        UCCheckView check = new UCCheckView(activity, Robolectric.buildAttributeSet().build());
        parent.addView(check, 100, 100);
        activity.setContentView(parent);
        // Idling after setContentView lets the parent lay out the 100 by 100 view, so the touch at
        // 50, 50 falls inside it.
        TestWindows.idle();
        assertFalse(check.isCheck());

        // The events go to the parent, which dispatches them down to the view.
        TestWindows.touch(parent, MotionEvent.ACTION_DOWN, 50, 50);
        TestWindows.touch(parent, MotionEvent.ACTION_UP, 50, 50);
        assertTrue(check.isCheck());
    }
}
