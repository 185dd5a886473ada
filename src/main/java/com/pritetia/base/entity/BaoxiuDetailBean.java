/*
 * Holds a repair request's fields as plain strings, plus its picture list; getters return the
 * stored values, null when the answer omits a field.
 */
package com.pritetia.base.entity;

import java.util.List;

/**
 * A repair request in full (baoXiuDetails.aspx).
 */
public class BaoxiuDetailBean extends BaseBean {

    public String type;
    public String describe;
    public String name;
    public String phone;
    public String hao;
    public List<String> imgList;

    public String getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHao() {
        return hao;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
