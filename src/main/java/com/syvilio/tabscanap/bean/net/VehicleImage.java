/*
 * Holds an image record for one brand and model, of the kind VehicleFunctions links to; the image
 * value is a string that nothing here loads or checks. Every member is a plain accessor.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

public class VehicleImage implements Serializable {

    private String brand;
    private String brandId;
    /**
     * Timestamps are stored as raw, unparsed strings.
     */
    private String createdDate;
    private int id;
    private String image;
    private String modelId;
    /**
     * status and id are ints, so unset values read as 0; no constant here gives meaning to any
     * status value.
     */
    private int status;
    private String updatedDate;

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getModelId() {
        return modelId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
