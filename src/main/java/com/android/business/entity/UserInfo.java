/*
 * Holds a user's profile: id, name, nickname, phone number, whether the user is an admin or an
 * ordinary user, whether the video square option is ticked, an avatar link and the last login
 * time. All fields are reached through plain accessors.
 */
package com.android.business.entity;

public class UserInfo extends DataInfo {

    /**
     * Only these two types exist, and userType stays null until it is set.
     */
    public enum UserType {
        admin, user
    }

    /**
     * The id is kept as a String, and no format check is done here.
     */
    public String userId;

    /**
     * 用户名
     */
    public String name;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 手机号码
     */
    public String phoneNumber;

    /**
     * 用户类型
     */
    public UserType userType;

    /**
     * 是否勾选视频广场
     */
    public boolean showVideoSquare;

    /**
     * 头像地址
     */
    public String headIconUrl;

    /**
     * 最后登录时间
     */
    public long loginTime;

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public long getLoginTime() {
        return loginTime;
    }

    /**
     * The parameter name differs from the field, but the value is stored in loginTime unchanged.
     */
    public void setLoginTime(long lastLoginTime) {
        this.loginTime = lastLoginTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    /**
     * False by default, so the option starts unticked.
     */
    public boolean isShowVideoSquare() {
        return showVideoSquare;
    }

    public void setShowVideoSquare(boolean showVideoSquare) {
        this.showVideoSquare = showVideoSquare;
    }
}
