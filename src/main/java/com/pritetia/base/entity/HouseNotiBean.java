/*
 * Holds a notice's picture, title, pudate, zuozhe and link as received strings; being
 * Serializable, a notice can go into an Intent or Bundle as one object.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * One community notice.
 */
public class HouseNotiBean implements Serializable {

    public String img;
    public String title;
    public String pudate;
    public String zuozhe;
    public String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPudate() {
        return pudate;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public String getUrl() {
        return url;
    }
}
