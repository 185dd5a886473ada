/*
 * Builds a PlayWindow from the player layout inside a Robolectric activity and drives it with
 * synthetic touches. create inflates the layout and runs the main looper, and cell casts one pane
 * out by index. touch builds one multi-pointer MotionEvent, dispatches it and advances the looper
 * clock. swipe and pinch build whole gestures from touch calls and share the static downTime, so
 * every gesture must begin with ACTION_DOWN.
 */
package com.mm.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.pritetia.base.R;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The player's PlayWindow layout in an activity, and touches on it. */
public class TestWindows {

    /**
     * Set by each ACTION_DOWN and reused by later events until the next one; all callers share it,
     * so gestures must not interleave.
     */
    public static long downTime;

    public static PlayWindow create() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.playwindow_player);
        PlayWindow window = activity.findViewById(R.id.play_window);
        // Runs the main-looper tasks already posted before the window is handed back.
        idle();
        return window;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static CellWindow cell(PlayWindow window, int winIndex) {
        // Throws ClassCastException if the pane at winIndex is not a CellWindow.
        return (CellWindow) window.getWindow(winIndex);
    }

    /** A live platform camera: a login handle and a channel id. */
    public static DPSRTCamera liveCamera(String dpHandle, String channelId) {
        DPSRTCameraParam param = new DPSRTCameraParam();
        param.setDpHandle(dpHandle);
        param.setCameraID(channelId);
        return new DPSRTCamera(param);
    }

    /** One touch event of as many fingers as xy holds pairs, then 10 ms pass. */
    public static void touch(View view, int action, float... xy) {
        // An odd-length xy drops its last value; for example, three floats give one pointer.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a down restarts the gesture time; moves and ups keep the earlier downTime, so
            // the view sees one continuous gesture.
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Moves the clock so the next event gets a later timestamp, and runs any delayed work due
        // by then.
        idleFor(10);
    }

    public static void swipe(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 4; i++) {
            // Four equal steps: with x0=0 and x1=100 the moves land at 25, 50, 75 and 100, so the
            // last move already reaches the end point.
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Two fingers on a horizontal line through (x, y), from span0 apart to span1 apart. */
    public static void pinch(View view, float x, float y, float span0, float span1) {
        // Pointer index 1, shifted into the action's index bits, so the second finger is the one
        // going down or up.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(view, MotionEvent.ACTION_DOWN, x - span0 / 2, y);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | second, x - span0 / 2, y, x + span0 / 2, y);
        for (int i = 1; i <= 4; i++) {
            // With span0=100 and span1=300 the spans are 150, 200, 250 and 300, each split evenly
            // either side of x.
            float half = (span0 + (span1 - span0) * i / 4) / 2;
            touch(view, MotionEvent.ACTION_MOVE, x - half, y, x + half, y);
        }
        touch(view, MotionEvent.ACTION_POINTER_UP | second, x - span1 / 2, y, x + span1 / 2, y);
        touch(view, MotionEvent.ACTION_UP, x - span1 / 2, y);
    }
}
