package com.pritetia.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.server.EstateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in server on a free port with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EstateTest {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    protected EstateServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash on a fixed one.
        server = EstateServer.start(0);
        // Api reads its base URL from this property, so it must be set before the app's first
        // request.
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Runs queued main-thread work while the server can still answer it.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Points the app at a port where nothing listens: its requests fail as with no network. */
    public static void goOffline() throws IOException {
        // The port came from a socket that is closed on leaving this block, so nothing listens
        // there afterwards.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    /**
     * Taps a view, then runs the main looper: ButterKnife's debouncing listeners ignore further
     * taps until the looper has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server answers arrive from another thread. */
    public static void await(BooleanSupplier condition) {
        // A wall-clock deadline of 10 s. The condition may depend on a server thread, not on
        // looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the other thread time to deliver before the looper runs again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Drags a finger dy pixels down (negative: up) over the view, as a pull gesture. */
    public static void pull(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All four events share downTime t and come 50 ms apart. For dy = -300 the finger moves
        // 150 px up, then 300 px up, and lifts there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The popup on top of the screen: popups are layers over the activity's decor view. */
    @SuppressWarnings("unchecked")
    public static <T extends BasePopupView> T popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The last child of the decor view is drawn topmost.
        return (T) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Answers the pending permission request as a user who allows it; gives the permissions asked. */
    public static String[] allowPermissions(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Grants the permissions in the application as well, so later permission checks pass, not
        // just this result.
        shadowOf(activity.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length])); // all PERMISSION_GRANTED (0)
        return names;
    }

    /** Lays the list out (a page of a pager may not be yet) and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        // A fixed width of 480 and a height up to 2000 lay rows out. Without layout,
        // findViewHolderForAdapterPosition gives null for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Signs the first resident in as LoginActivity does, for screens behind the login. */
    public static LoginBean login() throws Exception {
        // Fails with a NullPointerException if the server answers without a body.
        LoginBean bean = Api.getApiService().login(PHONE, PASSWORD, "test").execute().body().data;
        // The same keys the app reads: SPUtils.getCustomId and "login_bean".
        SPUtils.getInstance().put("customId", bean.getCustomId());
        SPUtils.getInstance().put("login_bean", JsonUtil.objectToJson(bean));
        return bean;
    }
}
