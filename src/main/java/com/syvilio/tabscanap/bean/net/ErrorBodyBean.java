/*
 * Holds three fields read from a failed request's error body: a status number, a short title and a
 * longer detail string.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The error body of a failed server request; title is the message to show.
 */
public class ErrorBodyBean implements Serializable {
    private String title;
    /**
     * Reads 0 until set, so a missing status cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Kept apart from title; nothing in this class picks between the two.
     */
    private String detail;

    public ErrorBodyBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
