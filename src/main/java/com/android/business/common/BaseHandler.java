package com.android.business.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread that receives the results of BaseRunnable (what=2 for a failure).
 */
public class BaseHandler extends Handler {
    public BaseHandler() {
        // Bound to the main looper, so results reach the main thread whatever thread creates it.
        super(Looper.getMainLooper());
    }
}
