/*
 * Holds one list of StewardBean rows together with a MyPage value in extra, and exposes both
 * through plain getters and setters.
 */
package com.pritetia.base.entity;

import java.util.List;

public class MyStewardBean extends BaseBean{

    public MyPage extra;
    public List<StewardBean> list;

    public MyPage getExtra() {
        return extra;
    }

    public void setExtra(MyPage extra) {
        this.extra = extra;
    }

    public List<StewardBean> getList() {
        return list;
    }

    public void setList(List<StewardBean> list) {
        this.list = list;
    }

}
