/*
 * Holds one row of the trouble_en table as a plain mutable object. TroubleEnDao fills it from a
 * cursor and reads it back when it binds insert and update statements.
 */
package com.syvilio.tabscanap.database;

/**
 * A trouble code of the English code library: code, car type, detail and help text.
 */
public class TroubleEn {
    /**
     * Null until the row is stored. TroubleEnDao then sets it to the SQLite row id, and while it
     * is null the DAO treats the entity as having no key.
     */
    private Long id;
    private String code;
    /**
     * Field names match the trouble_en column names as they stand.
     */
    private String car_type;
    private String trouble_detail;
    private String trouble_help;

    public TroubleEn() {
    }

    public TroubleEn(Long id, String code, String car_type, String trouble_detail, String trouble_help) {
        this.id = id;
        this.code = code;
        this.car_type = car_type;
        this.trouble_detail = trouble_detail;
        this.trouble_help = trouble_help;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getTrouble_detail() {
        return trouble_detail;
    }

    public void setTrouble_detail(String trouble_detail) {
        this.trouble_detail = trouble_detail;
    }

    public String getTrouble_help() {
        return trouble_help;
    }

    public void setTrouble_help(String trouble_help) {
        this.trouble_help = trouble_help;
    }
}
