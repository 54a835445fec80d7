/*
 * Entity for BrandVerDao holding one version string per pair of app name and brand name; the
 * table's unique constraint on those two names makes a later insert for the same pair replace the
 * earlier row.
 */
package com.syvilio.tabscanap.database;

/**
 * The version of a car brand's diagnosis software installed for an app.
 */
public class BrandVer {
    private Long id;
    private String appName;
    private String brandName;
    private String brandVer;

    public BrandVer() {
    }

    /**
     * Order is id, appName, brandName, brandVer, the order in which BrandVerDao reads the columns.
     */
    public BrandVer(Long id, String appName, String brandName, String brandVer) {
        this.id = id;
        this.appName = appName;
        this.brandName = brandName;
        this.brandVer = brandVer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandVer() {
        return brandVer;
    }

    public void setBrandVer(String brandVer) {
        this.brandVer = brandVer;
    }
}
