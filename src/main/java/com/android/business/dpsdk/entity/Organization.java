/*
 * Flattens a parsed Organization tree into a list of InnerGroup records, each pairing a GroupInfo
 * with its department's device ids. getGroupList picks one root department. recursionDepartment
 * then walks depth-first, sorting each level by sort and adding each parent before its children,
 * so the result is in pre-order. Child parent ids come from the recursion, and the root's parent
 * id is its coding minus its last three characters.
 */
package com.android.business.dpsdk.entity;

import android.text.TextUtils;

import com.android.business.entity.GroupInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@XStreamAlias("Organization")
public class Organization {
    /**
     * getRootDepartment skips a top-level department with this coding whenever another top-level
     * department exists.
     */
    public static final String BASE_ROOT_CODING = "001";
    public static final int BASE_GROUP_CODEING_LENGTH = 3;

    @XStreamAsAttribute
    public String modifytime;

    @XStreamImplicit
    public List<OrgTreeDepartment> departmentList;

    //获取基础用户树
    public List<InnerGroup> getGroupList() {
        // The root is wrapped in a one-element list so the same recursion handles it, starting
        // with a null parent code.
        OrgTreeDepartment department = getRootDepartment();
        if(null == department) {
            return null;
        }
        List<InnerGroup> groupList = new ArrayList<>();
        recursionDepartment(groupList, new ArrayList<OrgTreeDepartment>() {
            {
                add(department);
            }
        },null);

        return groupList;
    }

    private void recursionDepartment(List<InnerGroup> groupList,
                                             List<OrgTreeDepartment> departmentList,
                                             String parentCode) {
        if(null == departmentList) {
            return;
        }
        // Sorts the given list in place, so the parsed child lists end up reordered.
        Collections.sort(departmentList);
        for(OrgTreeDepartment department : departmentList) {
            InnerGroup innerGroup = new InnerGroup();
            GroupInfo group = new GroupInfo();

            if(!TextUtils.isEmpty(department.coding)) {
                group.setUuid(department.coding);
            }
            group.setSort(department.sort);
            group.setGroupId(department.coding);
            group.setGroupName(department.name);
            // Runs only at the top call, where parentCode is null. Coding "001002" yields parent
            // "001", while a coding of three or fewer characters keeps it null. A null coding
            // throws here.
            if(TextUtils.isEmpty(parentCode)) {
                if(department.coding.length() > BASE_GROUP_CODEING_LENGTH) {
                    parentCode = department.coding.substring(0, department.coding.length() - BASE_GROUP_CODEING_LENGTH);
                }
            }
            group.setGroupParentId(parentCode);
            group.setChannelList(department.getChannelIdList());
            group.setDevList(department.getDeviceIdList());

            if(null != department.departmentList && department.departmentList.size() > 0) {
                //存在子组织
                group.setHasChild(true);
            }

            innerGroup.setGroupInfo(group);
            innerGroup.setDeviceIdList(department.getDeviceIdList());

            groupList.add(innerGroup);
            if(null != department.departmentList && department.departmentList.size() > 0) {
                recursionDepartment(groupList, department.departmentList, department.coding);
            }
        }
    }

    //获取根Department
    private OrgTreeDepartment getRootDepartment() {
        // Returns the first top-level department whose coding is not "001", or the first entry
        // when all are "001". Returns null for a null or empty list.
        if(null == departmentList || departmentList.size() <= 0) {
            return null;
        }
        OrgTreeDepartment department = null;
        for(OrgTreeDepartment item : departmentList) {
            if(BASE_ROOT_CODING.equals(item.coding)) {
                continue;
            }
            department = item;
            break;
        }
        if(null == department) {
            department = departmentList.get(0);
        }
        return department;
    }

    /**
     * Holder whose device id list is built separately from the one set on its GroupInfo, though
     * both have the same contents.
     */
    public static class InnerGroup {
        public GroupInfo groupInfo;
        public List<String> deviceIdList;

        public List<String> getDeviceIdList() {
            return deviceIdList;
        }

        public GroupInfo getGroupInfo() {
            return groupInfo;
        }

        public void setDeviceIdList(List<String> deviceIdList) {
            this.deviceIdList = deviceIdList;
        }

        public void setGroupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
        }
    }
}
