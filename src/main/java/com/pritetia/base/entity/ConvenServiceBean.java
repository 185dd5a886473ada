/*
 * A shop row with picture, name, phone, address and link strings; being Serializable, it can be
 * put whole into an Intent or Bundle.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * One local shop.
 */
public class ConvenServiceBean implements Serializable {

    public String img;
    public String shopName;
    public String phone;
    public String address;
    public String url;

    public String getImg() {
        return img;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getUrl() {
        return url;
    }
}
