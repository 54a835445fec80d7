/*
 * Serializable fault-code dictionary entry holding a code, its detail and help text, and a vehicle
 * type.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

/**
 * describe: 故障码字典
 */

public class PcbuCode implements Serializable {
    /**
     * Fields are package-private, so classes in this package can set them directly as well as
     * through the setters.
     */
    String code;
    String trouble_detail;
    String trouble_help;
    String car_type;

    public String getCar_type() {
        return car_type;
    }

    public String getCode() {
        return code;
    }

    public String getTrouble_detail() {
        return trouble_detail;
    }

    public String getTrouble_help() {
        return trouble_help;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTrouble_detail(String trouble_detail) {
        this.trouble_detail = trouble_detail;
    }

    public void setTrouble_help(String trouble_help) {
        this.trouble_help = trouble_help;
    }

    @Override
    public String toString() {
        // Joins the fields in the order code, car_type, detail, help with ':' between them; a null
        // field prints as "null".
        return code + ':' + car_type + ':' + trouble_detail + ':' + trouble_help;
    }
}
