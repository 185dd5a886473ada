/*
 * Holds one message as strings; zt is text, so checking for unread means comparing it with "1",
 * not with a number.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * One message: zt "1" unread.
 */
public class MessageBean implements Serializable {

    public String id;
    public String title;
    public String memo;
    public String pudate;
    public String zt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getPudate() {
        return pudate;
    }

    public String getZt() {
        return zt;
    }
}
