package com.pritetia.base.entity;

import java.util.List;

/**
 * One page of messages (getMess.aspx).
 */
public class MyMessage extends BaseBean {

    /**
     * Null when the page has no messages.
     */
    public List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }
}
