package com.pritetia.base.entity;

import java.util.List;

/**
 * One page of shops (getShop.aspx).
 */
public class MyShopBean extends BaseBean {

    /**
     * Null when the page has no shops.
     */
    public List<ConvenServiceBean> list;

    public List<ConvenServiceBean> getList() {
        return list;
    }
}
