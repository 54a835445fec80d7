/*
 * A serializable entry for one goods item in one area. It holds status, price, activity price,
 * tax, discount and currency code, plus a description, a list of appraisals and an appraisal
 * summary. It only stores values; GoodsDetail holds a list of these entries.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one, and changing members changes it.
 * Serializing also requires the SumAppraise object and the User inside each GoodsAppraise to be
 * serializable when they are non-null.
 */
public class GoodsArea implements Serializable {

    private int id;
    private int status;
    private int area;
    private String goodsId;
    /**
     * price and tax are int, while activityPrice and discount are double. No conversion between
     * them happens here.
     */
    private int price;
    private double activityPrice;
    private int tax;
    /**
     * An integer currency code stored as given; this class has no mapping of its own for it.
     */
    private int currencyType;
    private double discount;
    private String createdDate;
    private String updatedDate;
    private String functionTypeId;
    private String description;
    /**
     * Null until setGoodsAppraise is called. The list passed in is stored as is, so later changes
     * by the caller show through.
     */
    private List<GoodsAppraise> goodsAppraise;
    private SumAppraise sumAppraise;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getArea() {
        return area;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getPrice() {
        return price;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public int getTax() {
        return tax;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public double getDiscount() {
        return discount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getFunctionTypeId() {
        return functionTypeId;
    }

    public String getDescription() {
        return description;
    }

    public List<GoodsAppraise> getGoodsAppraise() {
        return goodsAppraise;
    }

    public SumAppraise getSumAppraise() {
        return sumAppraise;
    }

    public void setGoodsAppraise(List<GoodsAppraise> goodsAppraise) {
        this.goodsAppraise = goodsAppraise;
    }

    public void setSumAppraise(SumAppraise sumAppraise) {
        this.sumAppraise = sumAppraise;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setFunctionTypeId(String functionTypeId) {
        this.functionTypeId = functionTypeId;
    }
}
