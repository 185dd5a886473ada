package com.example.dhcommonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for log lines.
 */
public class TimeDataHelper {

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateEN(long time) {
        // SimpleDateFormat is not thread-safe, so each call builds its own; the default time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }
}
