package com.pritetia.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of adverts (getGg.aspx).
 */
public class AdertisBean extends BaseBean {

    /**
     * Filled by Gson by field name; null when the answer carries no list.
     */
    public List<Adv> list;

    public List<Adv> getList() {
        return list;
    }

    /** One advert: picture, title and the page it opens. */
    public static class Adv implements Serializable {
        /**
         * Field names match the JSON keys, so renaming one breaks parsing.
         */
        public String img;
        public String title;
        public String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
