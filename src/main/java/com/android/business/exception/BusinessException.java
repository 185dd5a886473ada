package com.android.business.exception;

import com.android.business.common.ErrorCodeParser;

/**
 * Failure of a business call. errorCode is the business code (see ErrorCodeConvertor), expandCode
 * the raw code of the platform when one was given, and errorDescription the text that
 * ErrorCodeParser gives for errorCode unless the caller passes its own message.
 */
public class BusinessException extends Exception {
    public int errorCode;
    public int expandCode;
    public String errorDescription;

    public BusinessException(int errorCode) {
        // expandCode 0 stands for no platform code.
        this(errorCode, 0);
    }

    public BusinessException(int errorCode, int expandCode) {
        // The description comes from ErrorCodeParser for errorCode, not for expandCode.
        this(errorCode, ErrorCodeParser.getErrorDesc(errorCode));
        // Set after the chained constructor, since this(...) must come first.
        this.expandCode = expandCode;
    }

    public BusinessException(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public BusinessException(String errorDescription) {
        // A message alone gets errorCode 1.
        this(1, errorDescription);
    }

    public BusinessException(int errorCode, Exception cause) {
        // Keeps the parsed description; the cause only shows through getCause.
        this(errorCode);
        initCause(cause);
    }
}
