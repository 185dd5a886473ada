package com.lorreno.dsssdk.utils;

import java.util.UUID;

/**
 * Small helpers of the SDK wrappers.
 */
public class Utils {

    /** True when any of the objects is null. */
    public static boolean checkNULL(Object... objects) {
        // An empty argument list has no null in it, so the result is false.
        for (Object object : objects) {
            if (object == null) {
                return true;
            }
        }
        return false;
    }

    /** A fresh positive id, used as the context of one play so its callbacks can be matched. */
    public static long generateUUID() {
        // Clearing the sign bit keeps the id non-negative, and a zero id becomes 1, so the result
        // is always positive.
        long id = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
        return id == 0 ? 1 : id;
    }
}
