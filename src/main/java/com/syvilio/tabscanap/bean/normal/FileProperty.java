/*
 * Serializable holder for one file or goods entry, filled through setters and read back through
 * getters. Two pairs of fields can carry the same fact: filename or name for the label, and
 * filesize or size for the byte count. getPropertyName and getPropertySize each pick one field of
 * a pair, so callers get a label and a size whichever pair was filled.
 */
package com.syvilio.tabscanap.bean.normal;

import android.text.TextUtils;

import java.io.Serializable;

public class FileProperty implements Serializable {
    private String filename;
    private long filesize;

    private int currencyType;
    private String goodsId;
    private String image;
    private double price;
    private String name;
    private String titleName;
    private long size;
    private float width;
    private float height;
    private String orderNumber;
    private String vehicleName;

    public int getCurrencyType() {
        return currencyType;
    }

    public String getFilename() {
        return filename;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public float getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns filename unless TextUtils.isEmpty finds it null or empty, then falls back to name;
     * for example filename "" and name "a.pdf" gives "a.pdf". The result is still null when both
     * are unset.
     */
    public String getPropertyName() {
        return !TextUtils.isEmpty(filename)?filename:name;
    }

    /**
     * A filesize of exactly zero counts as unset, so size is returned instead; filesize 0 with
     * size 2048 gives 2048, while filesize 512 gives 512 whatever size holds.
     */
    public long getPropertySize() {
        return filesize!=0?filesize:size;
    }

    public long getSize() {
        return size;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public float getWidth() {
        return width;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
