package com.pritetia.base.entity;

import java.util.List;

/**
 * One page of payment records (getShuiFeiJiLu.aspx, getWuYeFeiJiLu.aspx).
 */
public class MyFee extends BaseBean {

    /**
     * Null when the page has no rows.
     */
    public List<FeeBean> list;

    public List<FeeBean> getList() {
        return list;
    }
}
