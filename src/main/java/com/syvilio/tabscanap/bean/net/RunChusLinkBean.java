/*
 * Holds a page url and a map from item number to link.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Links of the gearbox oil pages: a page url and links by item.
 */
public class RunChusLinkBean implements Serializable {
    private String url;
    /**
     * Null until set. The getter returns the stored map itself, so edits by callers change this
     * bean, and HashMap keeps no key order.
     */
    private HashMap<Integer, String> links;

    public RunChusLinkBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<Integer, String> getLinks() {
        return links;
    }

    public void setLinks(HashMap<Integer, String> links) {
        this.links = links;
    }
}
