package com.pritetia.base.entity;

import java.util.List;

/**
 * One page of notices (getGongGao.aspx).
 */
public class MyNoticeBean extends BaseBean {

    /**
     * Null when the page has no notices.
     */
    public List<HouseNotiBean> list;

    public List<HouseNotiBean> getList() {
        return list;
    }
}
