/*
 * Represents one organization with an id, a name, and the id of its parent organization.
 */
package com.android.business.entity;

public class UserOrgInfo extends DataInfo {

    public String orgId;

    public String orgName;

    public String parentOrgId;

    /**
     * The accessor names drop the org prefix: getId and setId work on orgId, and getName and
     * setName work on orgName.
     */
    public String getId() {
        return orgId;
    }

    public void setId(String id) {
        this.orgId = id;
    }

    public String getName() {
        return orgName;
    }

    public void setName(String name) {
        this.orgName = name;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

}
