/*
 * Holds one listed report as raw text, plus its id and its creation date. Nothing here parses
 * content or checks the format of createdDate, so callers decode both themselves, and either may
 * be null.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A report as the server lists it: the report JSON in content.
 */
public class ReportCallBack implements Serializable {
    private String id;
    private String content;
    private String createdDate;

    public ReportCallBack() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
