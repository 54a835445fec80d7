/*
 * Holds a key and its end date, both as plain strings with no parsing or checks.
 */
package com.syvilio.tabscanap.bean.net;

public class CodingLicenses {

    private String endDate;
    private String key;

    public String getEndDate() {
        return endDate;
    }

    public String getKey() {
        return key;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
