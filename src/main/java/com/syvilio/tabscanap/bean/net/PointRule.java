/*
 * Holds one rule of the points programme as a title string and a body string.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A rule of the points programme.
 */
public class PointRule implements Serializable {
    private String title;
    /**
     * Spelled context, like the field in Intro, and holds the rule's text; the accessor names
     * follow that spelling.
     */
    private String context;

    public PointRule() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
