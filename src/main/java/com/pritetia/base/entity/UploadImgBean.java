package com.pritetia.base.entity;

/**
 * Where an uploaded picture is served (addImg.aspx).
 */
public class UploadImgBean extends BaseBean {

    /**
     * Filled by Gson under the key imgUrl.
     */
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
