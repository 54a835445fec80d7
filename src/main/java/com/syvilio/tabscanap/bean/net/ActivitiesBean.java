/*
 * Holds one activity record as mutable fields, with one getter and one setter per field and no
 * other logic. Nothing is validated or defaulted here beyond Java's own zero, false and null
 * values. Dates are java.util.Date objects, not the strings most other beans in this package use.
 */
package com.syvilio.tabscanap.bean.net;

import java.util.Date;

public class ActivitiesBean {
    /**
     * Reference fields start as null, ints as 0 and booleans as false when never set. A missing
     * value therefore can't be told apart from a real zero or false.
     */
    private String activityImage;
    private boolean activityState;
    private int area;
    private String brand;
    private String brandId;
    /**
     * Date is mutable and the getters return the stored reference, so changing a returned Date
     * changes this bean.
     */
    private Date createdDate;
    private int currencyType;
    private String description;
    private double discount;
    private Date endDate;
    private boolean flag;
    private int id;
    private int length;
    private String modelId;
    private Date startDate;
    private int tax;
    private Date updatedDate;
    private int width;
    private String yearId;

    public String getActivityImage() {
        return activityImage;
    }

    public int getArea() {
        return area;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public String getModelId() {
        return modelId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getTax() {
        return tax;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public int getWidth() {
        return width;
    }

    public String getYearId() {
        return yearId;
    }

    /**
     * Uses the "is" prefix, so bean-style tools see a boolean property named activityState. The
     * same holds for isFlag and flag.
     */
    public boolean isActivityState() {
        return activityState;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public void setActivityState(boolean activityState) {
        this.activityState = activityState;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * Stores the given Date without copying it, so later changes the caller makes to that Date
     * show up here.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }
}
