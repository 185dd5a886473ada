/*
 * Holds a title string with a list of WaterFeeBean rows, and exposes both through plain getters
 * and setters.
 */
package com.pritetia.base.entity;

import java.util.List;

public class MyWaterBean extends BaseBean{

    public List<WaterFeeBean> list;
    public String title;

    public List<WaterFeeBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<WaterFeeBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
