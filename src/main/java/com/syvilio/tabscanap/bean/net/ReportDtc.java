/*
 * Holds one trouble-code row as three strings: the system name, the code and its description. The
 * fields are independent and unchecked, so the same code may appear under several systems and any
 * field may be null.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A trouble code line of an OBD report.
 */
public class ReportDtc implements Serializable {
    private String sysName;
    private String code;
    private String description;

    public ReportDtc() {
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
