package com.pritetia.base.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtil {

    /**
     * Filter logcat by this tag to see everything logged through this class.
     */
    private static final String TAG = "pritetia";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void wtf(String msg) {
        Log.wtf(TAG, msg);
    }
}
