package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the resident's family members (myJia.aspx).
 */
public class MyFamilyBean extends BaseBean {

    /**
     * Null when the page has no members.
     */
    public List<Member> list;

    public List<Member> getList() {
        return list;
    }

    /** A member: zt "1" pending, "2" open, else refused. */
    public static class Member implements Serializable {
        public String gxId;
        public String gxName;
        public String phone;
        /**
         * State as text; compare with equals: "1" pending, "2" open, anything else refused.
         */
        public String zt;

        public String getGxId() {
            return gxId;
        }

        public String getGxName() {
            return gxName;
        }

        public String getPhone() {
            return phone;
        }

        public String getZt() {
            return zt;
        }
    }
}
