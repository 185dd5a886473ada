/*
 * Records a user's role within one group: the group id and name, one of four role types, and a
 * role name, with plain accessors. Unlike the other entities here, it does not extend DataInfo.
 */
package com.android.business.entity;

public class UserRoleInfo {

    // 角色类型
    public enum RoleType {
        /**
         * The constants run from ordinary member through group leader and area manager to
         * administrator. The role field has no default, so it is null until set.
         */
        Member, // 普通成员
        GroupLeader, // 组长
        AreaManager, // 区域管理员
        Admin// 管理员
    }

    // 分组ID
    public String groupId;

    // 分组名称
    public String groupName;

    // 角色类型
    public RoleType role;

    // 角色名称
    public String roleName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
