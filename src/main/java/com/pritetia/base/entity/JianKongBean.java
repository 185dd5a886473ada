/*
 * Nests devices under types: list holds one JianKong per type, each with its id, name and shebei
 * list, whose Shebei entries are sbId and sbName pairs.
 */
package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Monitored devices grouped by type (getJianKong.aspx).
 */
public class JianKongBean extends BaseBean {

    /**
     * Typed as ArrayList, which is Serializable, so the list can be stored in a Bundle as it is.
     */
    public ArrayList<JianKong> list;

    public ArrayList<JianKong> getList() {
        return list;
    }

    /** One device type and its devices. */
    public static class JianKong implements Serializable {
        public String typeId;
        public String typeName;
        public ArrayList<Shebei> shebei;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public ArrayList<Shebei> getShebei() {
            return shebei;
        }
    }

    /** One device. */
    public static class Shebei implements Serializable {
        public String sbId;
        public String sbName;

        public String getSbId() {
            return sbId;
        }

        public String getSbName() {
            return sbName;
        }
    }
}
