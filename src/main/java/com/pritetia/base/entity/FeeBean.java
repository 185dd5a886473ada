/*
 * Keeps one payment record's fields as strings exactly as received, money and dates included, so
 * no arithmetic or date parsing happens here; getters add nothing to the public fields.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * One payment record.
 */
public class FeeBean implements Serializable {

    public String date1;
    public String date2;
    public String money;
    public String zffs;
    public String zfDate;
    public String dun;

    public String getDate1() {
        return date1;
    }

    public String getDate2() {
        return date2;
    }

    public String getMoney() {
        return money;
    }

    public String getZffs() {
        return zffs;
    }

    public String getZfDate() {
        return zfDate;
    }

    public String getDun() {
        return dun;
    }
}
