/*
 * Pairs an int id with the text of one violation report option; the only constructor needs both
 * values.
 */
package com.android.business.entity;

public class ReportContentInfo {
    /**
     * 上报违规信息ID
     */
    public int id;

    /**
     * 上报违规信息内容
     */
    public String content;

    public ReportContentInfo(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }
}
