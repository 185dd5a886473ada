/*
 * Keeps the text fields of one water fee row, each behind a plain getter and setter, and
 * implements Serializable. It shares danjia, id, money, sum, title and zhouqi with
 * TenementFeeBean, but has biao1 and biao2 where that class has size and yueNum.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

public class WaterFeeBean implements Serializable{

    /**
     * All eight fields are Strings, so readings and amounts arrive as text and need parsing before
     * they can be compared numerically.
     */
    public String biao1;
    public String biao2;
    public String danjia;
    public String id;
    public String money;
    public String sum;
    public String title;
    public String zhouqi;

    public String getBiao1() {
        return biao1;
    }

    public String getBiao2() {
        return biao2;
    }

    public String getDanjia() {
        return danjia;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    public String getZhouqi() {
        return zhouqi;
    }

    public void setBiao1(String biao1) {
        this.biao1 = biao1;
    }

    public void setBiao2(String biao2) {
        this.biao2 = biao2;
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

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZhouqi(String zhouqi) {
        this.zhouqi = zhouqi;
    }

}
