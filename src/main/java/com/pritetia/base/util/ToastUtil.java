package com.pritetia.base.util;

import android.widget.Toast;

import com.pritetia.base.app.App;

/**
 * Short toasts; the kinds differ only in their name at the call site.
 */
public class ToastUtil {

    public static void error(String msg) {
        shortShow(msg);
    }

    public static void warn(String msg) {
        shortShow(msg);
    }

    public static void success(String msg) {
        shortShow(msg);
    }

    public static void info(String msg) {
        shortShow(msg);
    }

    public static void shortShow(String msg) {
        // Must run on a thread with a Looper, normally the main thread. The application context
        // means no activity is held by the toast.
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
