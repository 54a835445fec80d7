/*
 * Serializable pair of strings, both null until set; the version is kept as plain text, so nothing
 * here parses, orders or compares versions.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

/**
 * The VCI firmware type and version to update to.
 */
public class VciUpdateTypeBean implements Serializable {
    private String type;
    private String version;

    public VciUpdateTypeBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
