package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The home screen's notice line and banner (getIndex.aspx).
 */
public class MyIndexBean extends BaseBean {

    public String title;
    /**
     * Banner pictures; null when the answer carries none.
     */
    public List<Banner> list;

    public String getTitle() {
        return title;
    }

    public List<Banner> getList() {
        return list;
    }

    /** One banner picture. */
    public static class Banner implements Serializable {
        public String img;

        public String getImg() {
            return img;
        }
    }
}
