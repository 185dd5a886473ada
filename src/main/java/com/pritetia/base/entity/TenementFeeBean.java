/*
 * Keeps the text fields of one tenement fee row, each behind a plain getter and setter. It
 * implements Serializable, so an instance can go through Java serialization as a whole.
 * MyTenementBean carries a list of these rows.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

public class TenementFeeBean implements Serializable{

    /**
     * Every field is a String, so values such as money, sum and size reach callers as text and
     * must be parsed before any arithmetic.
     */
    public String danjia;
    public String id;
    public String money;
    public String size;
    public String sum;
    public String title;
    public String yueNum;
    public String zhouqi;

    public String getDanjia() {
        return danjia;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getSize() {
        return size;
    }

    public String getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    public String getYueNum() {
        return yueNum;
    }

    public String getZhouqi() {
        return zhouqi;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYueNum(String yueNum) {
        this.yueNum = yueNum;
    }

    public void setZhouqi(String zhouqi) {
        this.zhouqi = zhouqi;
    }

}
