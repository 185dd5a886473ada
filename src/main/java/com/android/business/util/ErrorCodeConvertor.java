package com.android.business.util;

/**
 * Turns a result code of the platform's client library into the business error code that
 * ErrorCodeParser describes. The platform's own codes (2003 wrong user name or password, 2019
 * already logged in, 3501 PTZ locked, ...) are already business codes, so they pass unchanged.
 */
public class ErrorCodeConvertor {
    public static int convert(int nativeCode) {
        // Identity: 2003 in, 2003 out; any mapping added here changes the code of every
        // BusinessException built from it.
        return nativeCode;
    }
}
