/*
 * Holds a title string with a list of TenementFeeBean rows, and exposes both through plain getters
 * and setters.
 */
package com.pritetia.base.entity;

import java.util.List;

public class MyTenementBean extends BaseBean{

    public List<TenementFeeBean> list;
    public String title;

    public List<TenementFeeBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<TenementFeeBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
