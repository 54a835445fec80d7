/*
 * Keeps one brand choice along with the model, year, VIN, software ids and a coding flag as plain
 * mutable fields. clearModel drops only the model-and-year part, so a caller picking a new brand
 * keeps the VIN, the software ids and the coding flag. getInfo builds a label from year, brand
 * name and model, and isBrandIdent turns the int flag into a boolean.
 */
package com.syvilio.tabscanap.bean.net;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * A car brand of the Pro edition with the model and year chosen for it and the software versions to use.
 */
public class ProBrand implements Serializable {
    private String brandId;
    private String brandName;
    /**
     * Read by isBrandIdent, which treats only the value 1 as true; the default 0 and any other
     * number count as false.
     */
    private int brandIdent;
    private String description;
    private String image;
    private String model;
    private String modelId;
    private String modelTypeId;
    private String year;
    private String yearId;
    private String vinCode;
    private String softwareId;
    private String versionId;
    private String newVersionId;
    /**
     * Starts false, and only gainCodingSuccess or the setter change it; clearModel leaves it as it
     * is.
     */
    private boolean codingSuccess;

    public ProBrand() {
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBrandIdent() {
        return brandIdent;
    }

    public void setBrandIdent(int brandIdent) {
        this.brandIdent = brandIdent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getNewVersionId() {
        return newVersionId;
    }

    public void setNewVersionId(String newVersionId) {
        this.newVersionId = newVersionId;
    }

    public boolean isCodingSuccess() {
        return codingSuccess;
    }

    public void setCodingSuccess(boolean codingSuccess) {
        this.codingSuccess = codingSuccess;
    }

    /**
     * Forgets the model and year chosen, for a newly picked brand.
     */
    public void clearModel() {
        // Brand, VIN, software and version ids and codingSuccess stay untouched; after this call
        // getInfo returns an empty string until a year and a model are set again.
        model = null;
        modelId = null;
        modelTypeId = null;
        year = null;
        yearId = null;
    }

    /**
     * Marks the brand's coding set-up as confirmed.
     */
    public void gainCodingSuccess() {
        codingSuccess = true;
    }

    public boolean isBrandIdent() {
        return brandIdent == 1;
    }

    /** "year brand model" once all three are chosen, else empty. */
    public String getInfo() {
        // TextUtils.isEmpty counts null and "" alike, so one missing part yields "". With year
        // "2018", brandName "B" and model "M" the result is "2018 B M"; the parts are joined with
        // single spaces and not trimmed.
        if (TextUtils.isEmpty(getYear()) || TextUtils.isEmpty(getBrandName()) || TextUtils.isEmpty(getModel())) return "";
        return getYear() + " " + getBrandName() + " " + getModel();
    }
}
