package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Relations a family member can have to the resident (getGx.aspx).
 */
public class RelationBean extends BaseBean {

    public List<Relation> list;

    public List<Relation> getList() {
        return list;
    }

    /** One relation. */
    public static class Relation implements Serializable {
        /**
         * Same gxId and gxName keys as MyFamilyBean.Member.
         */
        public String gxId;
        public String gxName;

        public String getGxId() {
            return gxId;
        }

        public String getGxName() {
            return gxName;
        }
    }
}
