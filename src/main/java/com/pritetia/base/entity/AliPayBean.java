package com.pritetia.base.entity;

/**
 * The signed order string to hand to the payment SDK (addZf.aspx).
 */
public class AliPayBean extends BaseBean {

    /**
     * Field name is the JSON key Gson reads.
     */
    public String parms;

    public String getParms() {
        return parms;
    }
}
