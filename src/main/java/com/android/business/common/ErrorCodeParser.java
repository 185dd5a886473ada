/*
 * Turns numeric error codes into localized text from this module's string resources, using a
 * Context that init must store first. Several codes can share one message, and unknown codes fall
 * back to the connection failure text.
 */
package com.android.business.common;

import android.content.Context;

import com.android.business.dataadaptermodule.R;

/** 
 * @Description: 错误码解析器
 */
public class ErrorCodeParser {

    public static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static String getErrorDesc(int errorCode) {
        // Before init runs, every code gets this fixed fallback string instead of a resource
        // lookup.
        if (null == sContext) {
            return "应用初始化异常";
        }
        switch (errorCode) {
        case 2: return sContext.getString(R.string.bad_request);
        case 15: return sContext.getString(R.string.connection_server_failed);
        case 13: return sContext.getString(R.string.time_out);
        case 10: return sContext.getString(R.string.null_point);
        // Codes 2003, 2011 and 2022 fall through to the same username or password message.
        case 2003:
        case 2011:
        case 2022: return sContext.getString(R.string.username_password_error);
        case 2019: return sContext.getString(R.string.user_already_login);
        case 2023: return sContext.getString(R.string.user_overtime);
        case 2024: return sContext.getString(R.string.mac_error);
        case 2025: return sContext.getString(R.string.ip_error);
        case 2026: return sContext.getString(R.string.license_limit);
        case 3501: return sContext.getString(R.string.ptz_locked);
        case 2008 : return sContext.getString(R.string.user_locked);
        case 2009 : return sContext.getString(R.string.user_freezing);
        case 11001 :return sContext.getString(R.string.person_group_not_empty);
        case 1000002 :return sContext.getString(R.string.confirm_alarm_error);
        // An unlisted code, for example 9999, returns the same text as code 15.
        default : return sContext.getString(R.string.connection_server_failed);  
        }
    }
}
