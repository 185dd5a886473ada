/*
 * Wraps the category list; each LxType pairs lxId with lxName, and getList returns null rather
 * than an empty list when the answer has none.
 */
package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Shop categories (getLieBie.aspx).
 */
public class ConvenServiceType extends BaseBean {

    public List<LxType> list;

    public List<LxType> getList() {
        return list;
    }

    /** One category. */
    public static class LxType implements Serializable {
        public String lxId;
        public String lxName;

        public String getLxId() {
            return lxId;
        }

        public String getLxName() {
            return lxName;
        }
    }
}
