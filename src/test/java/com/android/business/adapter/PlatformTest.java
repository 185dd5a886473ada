package com.android.business.adapter;

import com.android.business.common.ErrorCodeParser;
import com.android.business.exception.BusinessException;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Logs in to the platform stand-in through the facade, as the app does, before each test.
 */
public abstract class PlatformTest {
    protected DataAdapterInterface platform;

    @Before
    public void logIn() throws BusinessException {
        // Initialised first so that error codes thrown below can be turned into texts.
        ErrorCodeParser.init(RuntimeEnvironment.getApplication());
        platform = DataAdapterImpl.getInstance();
        // Adaptee, server and login are set again before every test, so a test that changes them,
        // as LoginTest does, leaves the next test unaffected.
        platform.createDataAdapter("com.android.business.adapter.DataAdapteeImpl");
        platform.initServer("127.0.0.1", 9000);
        platform.login("system", "admin123", null, null, 0);
    }

    protected interface Call {
        void run() throws BusinessException;
    }

    /**
     * The error code of the BusinessException that the call throws.
     */
    protected static int codeOf(Call call) {
        try {
            call.run();
        } catch (BusinessException e) {
            return e.errorCode;
        }
        // A call that returns normally fails the test.
        throw new AssertionError("no BusinessException");
    }
}
