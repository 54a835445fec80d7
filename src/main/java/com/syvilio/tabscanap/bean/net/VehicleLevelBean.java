/*
 * Holds one vehicle level record keyed by an int id: brand id, brand name and code, model year,
 * model, area, a detailed field and three more string fields. It only stores and returns values;
 * with no equals or hashCode, two records with the same id are still different objects in sets and
 * maps.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * 车辆信息分级
 */
public class VehicleLevelBean implements Serializable {

    /**
     * int id, so an unset record reports 0.
     */
    private int id;

    private String brandid;
    private String carbrand;
    private String brandcode;
    /**
     * Model year is a string, so sorting by it is lexical: e.g. "9" sorts after "10".
     */
    private String modelyear;
    private String carmodel;
    private String area;
    private String detailed;
    private String hk;
    private String cn;
    private String en;

    public String getArea() {
        return area;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getCarbrand() {
        return carbrand;
    }

    public String getCarmodel() {
        return carmodel;
    }

    public String getCn() {
        return cn;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getEn() {
        return en;
    }

    public String getHk() {
        return hk;
    }

    public int getId() {
        return id;
    }

    public String getModelyear() {
        return modelyear;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public void setCarbrand(String carbrand) {
        this.carbrand = carbrand;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setHk(String hk) {
        this.hk = hk;
    }

    /**
     * Setters take values as given; nothing trims them or checks for null or empty strings.
     */
    public void setId(int id) {
        this.id = id;
    }


    public void setModelyear(String modelyear) {
        this.modelyear = modelyear;
    }

}
