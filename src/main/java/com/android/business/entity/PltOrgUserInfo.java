/*
 * Forms a tree of organizations: each node holds its organization info, the platform users
 * directly in it, and a list of child nodes of the same type. Walking childOrgList recursively
 * reaches every organization below a node, and a leaf can carry a null or empty child list.
 */
package com.android.business.entity;

import java.util.List;

public class PltOrgUserInfo {
    /**
     * 组织结构信息
     */
    public UserOrgInfo orgInfo;

    /**
     * 平台用户列表
     */
    public List<PlatformUserInfo> userInfoList;

    /**
     * 子级列表
     */
    public List<PltOrgUserInfo> childOrgList;

    public List<PltOrgUserInfo> getChildOrgList() {
        return childOrgList;
    }

    public UserOrgInfo getOrgInfo() {
        return orgInfo;
    }

    public List<PlatformUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setChildOrgList(List<PltOrgUserInfo> childOrgList) {
        this.childOrgList = childOrgList;
    }

    public void setOrgInfo(UserOrgInfo orgInfo) {
        this.orgInfo = orgInfo;
    }

    public void setUserInfoList(List<PlatformUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
