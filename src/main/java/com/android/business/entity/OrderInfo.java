/*
 * Describes one purchasable service order: identity, name, price, description, duration in days,
 * storage time limits, remaining days, and int flags for hot, expired and valid states. Public
 * fields are read and written directly or through plain accessors that do no checking.
 */
package com.android.business.entity;

/**
 * A new instance starts with id -1, an empty name and price 0.0. Every other int stays 0, and the
 * strings other than name stay null.
 */
public class OrderInfo extends DataInfo {
    // 标识
    public int id = -1;
    // 表明名称
    public String name = "";
    // 价格
    public double price = 0.0;
    // 描述信息
    public String descriptionInfo;
    // 时限，单位天
    public int timeLimit;
    // 是否热门商品
    public int isHot;
    // 告警录像存储时间信息
    public int alarmRecStorageTimeLimit;
    // 录像存储时间信息
    public int recordStorageTimeLimit;
    //到期剩余天数
    public int timeLeft;
    // 服务是否已经过期
    public int isExpire;
    // 0：未生效； 1：生效
    public int isValid;
    // 优惠策略
    public String referentialStrategy;
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDescriptionInfo() {
        return this.descriptionInfo;
    }

    public void setDescriptionInfo(String descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    public int getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * The hot flag is an int, not a boolean, so callers compare it to a number; any value is
     * stored as given.
     */
    public int getIsHot() {
        return this.isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    /**
     * The accessor pair uses the longer name AlarmRecordStorageTimeLimit, while the backing field
     * is alarmRecStorageTimeLimit; both refer to the same value.
     */
    public int getAlarmRecordStorageTimeLimit() {
        return this.alarmRecStorageTimeLimit;
    }

    public void setAlarmRecordStorageTimeLimit(int alarmRecStorageTimeLimit) {
        this.alarmRecStorageTimeLimit = alarmRecStorageTimeLimit;
    }

    public int getRecordStorageTimeLimit() {
        return this.recordStorageTimeLimit;
    }

    public void setRecordStorageTimeLimit(int recordStorageTimeLimit) {
        this.recordStorageTimeLimit = recordStorageTimeLimit;
    }

    public int getTimeLeft() {
        return this.timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getIsExpire() {
        return this.isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    /**
     * Per the field comment, 0 means not in effect and 1 means in effect; other ints are stored
     * unchanged.
     */
    public int getIsValid() {
        return this.isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getReferentialStrategy() {
        return this.referentialStrategy;
    }

    public void setReferentialStrategy(String referentialStrategy) {
        this.referentialStrategy = referentialStrategy;
    }
}
