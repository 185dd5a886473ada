/*
 * Translates raw error codes from three native SDK families into one numeric space. getErr picks a
 * translator by source type and returns OK for any other type. Each translator adds a per-family
 * base (10000000, 20000000 or 30000000), so the same raw code from different families gives
 * different results.
 */
package com.mm.Api;

public class Err {
    public static final int OK = 0;
    public static final int NG = 1;
    public static final int PLAYSDK = 1;
    public static final int NETSDK = 2;
    public static final int DPSDK = 3;

    public static int getErr(int type, int err) {
        switch (type) {
            case PLAYSDK:
                return getPlaySDKTranslatedError(err);
            case NETSDK:
                return getNetSDKTranslatedError(err);
            case DPSDK:
                return getDPSDKTranslatedError(err);
            default:
                return OK;
        }
    }

    /**
     * DPSDK keeps 0 as OK and 1 as NG unchanged; any other code gets the base added, e.g. 5
     * becomes 30000005.
     */
    public static int getDPSDKTranslatedError(int err) {
        if (err == 0) {
            return OK;
        } else if (err == 1) {
            return NG;
        } else {
            return 30000000 + err;
        }
    }

    /**
     * No special case for zero here: a raw 0 becomes 20000000, not OK.
     */
    public static int getNetSDKTranslatedError(int err) {
        return 20000000 + err;
    }

    /**
     * Likewise offsets every code, so a raw 3 becomes 10000003.
     */
    public static int getPlaySDKTranslatedError(int err) {
        return 10000000 + err;
    }

}
