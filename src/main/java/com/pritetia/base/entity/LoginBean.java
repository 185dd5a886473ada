/*
 * Every field is a string, size included, so any numeric use needs parsing; getters return the
 * fields unchanged and give null for any field the JSON lacks.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * The resident signed in: the answer of login.aspx, kept as JSON under "login_bean".
 */
public class LoginBean implements Serializable {

    public String customId;
    public String name;
    public String phone;
    public String address;
    public String xiaoqu;
    public String size;
    public String kefu;

    public String getCustomId() {
        return customId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getXiaoqu() {
        return xiaoqu;
    }

    public String getSize() {
        return size;
    }

    public String getKefu() {
        return kefu;
    }
}
