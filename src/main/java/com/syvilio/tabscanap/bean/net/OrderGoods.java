/*
 * Extends ProGoods with the order side of a purchase, adding plain fields and accessors for
 * numbering, state, payment, pricing and the vehicle software involved. Every field is private and
 * set one by one, and nothing is computed, validated or cross-checked between fields. Money values
 * are doubles and dates are strings, so arithmetic and parsing are left to the code that reads
 * them.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * An order of goods: the goods bought (their id, image, price and unit are the order's), order number,
 * status, area and use state, and the vehicle software the order was for.
 */
public class OrderGoods extends ProGoods implements Serializable {
    private String orderNumber;
    private String titleName;
    /**
     * status, area, canUse and payType are plain ints that read 0 until set; this class does not
     * interpret their codes.
     */
    private int status;
    private int area;
    /**
     * Held as an int, not a boolean, so values other than 0 and 1 are stored as given.
     */
    private int canUse;
    private int payType;
    /**
     * Both dates are raw strings, with no parsing and no check that one comes before the other.
     */
    private String createdDate;
    private String dealDate;
    /**
     * Binary doubles, so decimal amounts are not exact: 0.1 + 0.2 gives 0.30000000000000004. This
     * matters when prices and tax are summed or compared for equality.
     */
    private double originalPrice;
    private double tax;
    /**
     * Null until set; no default object is created.
     */
    private VehicleFunctions vehicleFunctions;
    /**
     * An int, so it reads 0 when unset, while the id fields below are strings that read null.
     */
    private int brandIdent;
    /**
     * versionId and newVersionId are stored separately and never compared in this class.
     */
    private String versionId;
    private String softwareId;
    private String newVersionId;
    private String vin;
    private int currencyType;

    /**
     * This is the only constructor and it takes no arguments, so every field starts at 0 or null
     * and is filled through setters.
     */
    public OrderGoods() {
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public VehicleFunctions getVehicleFunctions() {
        return vehicleFunctions;
    }

    public void setVehicleFunctions(VehicleFunctions vehicleFunctions) {
        this.vehicleFunctions = vehicleFunctions;
    }

    public int getBrandIdent() {
        return brandIdent;
    }

    public void setBrandIdent(int brandIdent) {
        this.brandIdent = brandIdent;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public String getNewVersionId() {
        return newVersionId;
    }

    public void setNewVersionId(String newVersionId) {
        this.newVersionId = newVersionId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
