/*
 * Plain mutable holder of three nullable strings, levelid, brand and brandtpms, with no logic of
 * its own. LevelIdToCarDao reads and writes them in that order.
 */
package com.syvilio.tabscanap.database;

public class LevelIdToCar {
    private String levelid;
    private String brand;
    private String brandtpms;

    /**
     * Argument order (levelid, brand, brandtpms) is the order LevelIdToCarDao.readEntity passes
     * cursor columns 0–2.
     */
    public LevelIdToCar(String levelid, String brand, String brandtpms) {
        this.levelid = levelid;
        this.brand = brand;
        this.brandtpms = brandtpms;
    }
    public LevelIdToCar() {
    }
    public String getBrand() {
        return this.brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public String getBrandtpms() {
        return this.brandtpms;
    }
    public void setBrandtpms(String brandtpms) {
        this.brandtpms = brandtpms;
    }
    public String getLevelid() {
        return this.levelid;
    }
    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }
}
