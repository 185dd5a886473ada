/*
 * Keeps five text fields for one steward row (describe, id, pjZt, pudate and zt), each behind a
 * plain getter and setter. It implements Serializable, so whole instances can go through Java
 * serialization.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

public class StewardBean implements Serializable{

    /**
     * Every field is a String, id included, so comparisons on these values are text comparisons.
     */
    public String describe;
    public String id;
    public String pjZt;
    public String pudate;
    public String zt;

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getPjZt() {
        return pjZt;
    }

    public String getPudate() {
        return pudate;
    }

    public String getZt() {
        return zt;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPjZt(String pjZt) {
        this.pjZt = pjZt;
    }

    public void setPudate(String pudate) {
        this.pudate = pudate;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

}
