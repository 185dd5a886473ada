/*
 * Describes one platform user: a string id, an online flag, a login name, a display name, an SN
 * that the field comment marks as unique per user, and the id of the user's organization group.
 * Accessors only read or assign the public fields.
 */
package com.android.business.entity;

public class PlatformUserInfo extends DataInfo {
    /**
     * 用户id
     */
    public String id;

    /**
     * 用户在线状态
     */
    public boolean onLine;

    /**
     * 用户登录名称
     */
    public String loginName;

    /**
     * 用户显示名称
     */
    public String userName;

    /**
     * 用户SN，用于唯一标识用户
     */
    public String sn;

    /**
     * 用户组织的id
     */
    public String groupId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Boolean getter in the is-form; the flag is false until it is set.
     */
    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Stores the id as a string; nothing here checks that a group with that id exists.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
