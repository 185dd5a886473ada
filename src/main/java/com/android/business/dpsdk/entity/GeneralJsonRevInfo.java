package com.android.business.dpsdk.entity;

/**
 * Answer text of a generic JSON request: {"result":true|false, "error":{code, message}, "params":...}.
 */
public class GeneralJsonRevInfo {
    public boolean result;
    public ErrorInfo error;
    /**
     * An Object, as its shape depends on the request's method.
     */
    public Object params;

    public static class ErrorInfo {
        public int code;
        public String message;
    }
}
