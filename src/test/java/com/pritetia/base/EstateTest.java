package com.pritetia.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pritetia.base.api.Api;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.server.EstateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        server = EstateServer.start(0);
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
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
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Signs the first resident in as LoginActivity does, for screens behind the login. */
    public static LoginBean login() throws Exception {
        LoginBean bean = Api.getApiService().login(PHONE, PASSWORD, "test").execute().body().data;
        SPUtils.getInstance().put("customId", bean.getCustomId());
        SPUtils.getInstance().put("login_bean", JsonUtil.objectToJson(bean));
        return bean;
    }
}
