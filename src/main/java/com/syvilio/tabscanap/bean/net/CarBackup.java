/*
 * Describes one stored backup as a mutable holder with a getter and setter for each field, and
 * turns itself into a request map through toMap. toMap passes the car and file strings through a
 * helper that skips null or empty values, while size is always included. id and createdDate are
 * kept on the object but never placed in that map.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A backup of a car's coding data kept on the server: the car, the device serial, the file and its size.
 */
public class CarBackup implements Serializable {
    /**
     * A boxed Long, so an absent id stays null instead of becoming 0; unboxing a null one into a
     * long throws NullPointerException.
     */
    private Long id;
    private String createdDate;
    private String fileUrl;
    /**
     * Primitive, so it reads 0 when unset, and toMap then still sends size 0.
     */
    private long size;
    private String brand;
    private String brandId;
    private String model;
    private String modelId;
    private String year;
    private String yearId;
    private String vin;
    private String sn;
    private String remark;

    public CarBackup() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYearId() {
        return yearId;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The fields sent to the server when a backup is created; empty ones are left out.
     */
    public Map<String, Object> toMap() {
        // A HashMap, so iterating its keys does not follow the order of the put calls below.
        Map<String, Object> map = new HashMap<>();
        put(map, "brand", brand);
        put(map, "brandId", brandId);
        put(map, "model", model);
        put(map, "modelId", modelId);
        put(map, "year", year);
        put(map, "yearId", yearId);
        put(map, "vin", vin);
        put(map, "sn", sn);
        put(map, "remark", remark);
        put(map, "fileUrl", fileUrl);
        // Added directly rather than through put, because put only takes String values. Size is
        // therefore present even when it is 0.
        map.put("size", size);
        return map;
    }

    /**
     * Adds the pair only for a non-null, non-empty value. With brand null, vin "" and sn "A1",
     * only sn of these three goes in. A value made only of spaces is not empty and is kept.
     */
    private static void put(Map<String, Object> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }
}
