/*
 * Describes one vehicle function entry tied to brand, model, model type, year and software version
 * ids, with a VehicleImage attached. It is a plain getter and setter holder with no logic: every
 * value is stored as given and returned unchanged. It is Serializable and declares no
 * serialVersionUID, so the runtime computes one from the class shape; adding or removing a member
 * changes that number and stops older serialized copies from being read.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

public class VehicleFunctions implements Serializable {

    private String brand;
    private String brandId;
    /**
     * Dates are kept as raw strings; nothing here parses or checks their format.
     */
    private String createdDate;
    private String functionId;
    private String functionName;
    private String functionTypeId;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String language;
    private String model;
    private String modelId;
    private String modelTypeId;
    private String odbPin;
    /**
     * Version and language ids are strings like the other keys, so comparisons must use equals
     * rather than ==.
     */
    private String softwareVersionId;
    private String updatedDate;
    /**
     * Held by reference; the whole object can serialize only because VehicleImage is Serializable
     * too.
     */
    private VehicleImage vehicleImage;
    private String year;
    private String yearId;

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionTypeId() {
        return functionTypeId;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelTypeId() {
        return modelTypeId;
    }

    public String getOdbPin() {
        return odbPin;
    }

    public String getSoftwareVersionId() {
        return softwareVersionId;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Returns the stored VehicleImage itself, so changes made through it show up in this object.
     */
    public VehicleImage getVehicleImage() {
        return vehicleImage;
    }

    public String getYear() {
        return year;
    }

    public String getYearId() {
        return yearId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionTypeId(String functionTypeId) {
        this.functionTypeId = functionTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public void setOdbPin(String odbPin) {
        this.odbPin = odbPin;
    }

    public void setSoftwareVersionId(String softwareVersionId) {
        this.softwareVersionId = softwareVersionId;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setVehicleImage(VehicleImage vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }
}
