/*
 * Stores a vehicle record: frame number, brand, model, year and version identifiers, owner contact
 * data and status strings. Two records count as the same car when the frame number and the brand,
 * model and year ids all match. The display getters for brand, model and year turn null into an
 * empty string, and getInfo joins those three into one label.
 */
package com.syvilio.tabscanap.bean.net;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class CarInfo implements Serializable {

    private Long id;

    private String frameNumber;

    /**
     * An int, so it reads 0 until a value is set.
     */
    private int appId;

    private String brand;

    private String brandId;

    private String carMode;

    private String carModeId;

    private String versionId;

    private String year;

    private String yearId;

    private String status;

    private int brandIdent;

    private String createdDate;

    private String updatedDate;

    private String softwareId;

    private String userName;

    private String contactPhone;

    private String brandCode;

    private String reservedTwo;

    private String engineMode;

    private String newVersionId;

    public CarInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarInfo carInfo = (CarInfo) o;
        // TextUtils.equals treats two nulls as equal, so records whose four key fields are all
        // null are equal. The id, names, dates and status are ignored here.
        return TextUtils.equals(frameNumber, carInfo.frameNumber) &&
                TextUtils.equals(brandId, carInfo.brandId) &&
                TextUtils.equals(carModeId, carInfo.carModeId) &&
                TextUtils.equals(yearId, carInfo.yearId);
    }

    public int getAppId() {
        return appId;
    }

    public String getBrand() {
        // Null or empty becomes "", so callers can concatenate the result without getting "null".
        // The field itself keeps the raw value. The model and year getters work the same way.
        return TextUtils.isEmpty(brand) ? "":brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getBrandIdent() {
        return brandIdent;
    }

    public String getCarMode() {
        return TextUtils.isEmpty(carMode)?"":carMode;
    }

    public String getCarModeId() {
        return carModeId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEngineMode() {
        return engineMode;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public Long getId() {
        return id;
    }

    public String getInfo(){
        // If any of the three parts is empty, the whole label is empty. Example: year "2015",
        // brand "BrandA" and model "ModelB" give "2015 BrandA ModelB", but an empty brand gives
        // "".
        if (TextUtils.isEmpty(getYear())||TextUtils.isEmpty(getBrand())||TextUtils.isEmpty(getCarMode()))return "";
        return getYear() + " " + getBrand() + " " + getCarMode();
    }

    public String getNewVersionId() {
        return newVersionId;
    }

    public String getReservedTwo() {
        return reservedTwo;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getYear() {
        return  TextUtils.isEmpty(year)?"":year ;
    }

    public String getYearId() {
        // Unlike getYear, this returns the raw field, which may be null.
        return yearId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal records hash alike. Changing any
        // of these fields while the record is in a hash-based set or map key leaves it in the
        // wrong bucket.
        return Objects.hash(frameNumber, brandId, carModeId, yearId);
    }

    public boolean isBrandIdent() {
        // True only when the stored value is exactly 1. Values such as 0 or 2 give false.
        // getBrandIdent still returns the raw int.
        return brandIdent==1;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandIdent(int brandIdent) {
        this.brandIdent = brandIdent;
    }

    public void setCarMode(String carMode) {
        this.carMode = carMode;
    }

    public void setCarModeId(String carModeId) {
        this.carModeId = carModeId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEngineMode(String engineMode) {
        this.engineMode = engineMode;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNewVersionId(String newVersionId) {
        this.newVersionId = newVersionId;
    }

    public void setReservedTwo(String reservedTwo) {
        this.reservedTwo = reservedTwo;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

}
