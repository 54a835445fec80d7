/*
 * Holds one garage entry as mutable fields that GarageDao copies to and from a GARAGE row, and
 * implements Serializable so the whole object can go through Java serialization. The ten-argument
 * constructor takes values in column order, which is how GarageDao.readEntity builds instances
 * from a cursor; the no-argument constructor leaves every field at its default.
 */
package com.syvilio.tabscanap.database;

/**
 * A car of the user's garage: VIN, brand, model, year and brand code, whether it is the active car, when it was last selected and changed, and the user it belongs to.
 */
public class Garage implements java.io.Serializable {
    /**
     * Stays null until the row is inserted; GarageDao then sets it from the SQLite row id.
     */
    private Long id;
    private String vin;
    private String carbrand;
    private String model;
    private String year;
    private String brandCode;
    /**
     * Primitive, so it is never null and defaults to false; GarageDao stores it as 1 or 0.
     */
    private boolean active;
    /**
     * A long defaulting to 0 and stored in a NOT NULL column, kept as a number while lastModify is
     * a String.
     */
    private long last_select;
    private String lastModify;
    private String userName;

    public Garage() {
    }

    public Garage(Long id, String vin, String carbrand, String model, String year, String brandCode, boolean active, long last_select, String lastModify, String userName) {
        this.id = id;
        this.vin = vin;
        this.carbrand = carbrand;
        this.model = model;
        this.year = year;
        this.brandCode = brandCode;
        this.active = active;
        this.last_select = last_select;
        this.lastModify = lastModify;
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(String carbrand) {
        this.carbrand = carbrand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getLast_select() {
        return last_select;
    }

    public void setLast_select(long last_select) {
        this.last_select = last_select;
    }

    public String getLastModify() {
        return lastModify;
    }

    public void setLastModify(String lastModify) {
        this.lastModify = lastModify;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
