/*
 * Carries one model-and-year entry for a brand, with the same id fields that ProBrand stores and
 * forgets in clearModel, plus a vehicle image. It has no logic, and every field starts null.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A model of a brand with its year and the functions' type, as the server lists them.
 */
public class ProBrandFun implements Serializable {
    private String brandId;
    private String model;
    private String modelId;
    private String modelTypeId;
    private String year;
    private String yearId;
    /**
     * Serialized with this object when not null, so VehicleImage must itself be Serializable or
     * writing a ProBrandFun fails with NotSerializableException.
     */
    private VehicleImage vehicleImage;

    public ProBrandFun() {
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

    public String getModelTypeId() {
        return modelTypeId;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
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

    public VehicleImage getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(VehicleImage vehicleImage) {
        this.vehicleImage = vehicleImage;
    }
}
