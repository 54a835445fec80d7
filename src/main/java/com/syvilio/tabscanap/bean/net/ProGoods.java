/*
 * Describes one item of goods with its prices, its display data and the user's purchase state, as
 * plain mutable fields with no logic. The price, the activity price and the discount are stored
 * separately and nothing here derives one from another, so callers choose which one to show.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * Goods of the Pro shop: name, description, image, price and discount, and whether the user bought them.
 */
public class ProGoods implements Serializable {
    /**
     * The numeric id is kept apart from the string goodsId; the two are independent and neither is
     * checked against the other.
     */
    private long id;
    private String goodsId;
    private String goodsName;
    private String description;
    private String image;
    private String functionTypeId;
    /**
     * Held as a double, so sums of prices can carry binary rounding error (0.1 + 0.2 gives
     * 0.30000000000000004); round before display or comparison.
     */
    private double price;
    private double activityPrice;
    private double discount;
    private String unit;
    private int recommend;
    /** 1 for goods still in test. */
    private int test;
    /**
     * Set on its own and not from discount, so a discount value above zero does not make this
     * true.
     */
    private boolean hasDiscount;
    /**
     * Defaults to false until the setter marks the goods as bought.
     */
    private boolean purchased;

    public ProGoods() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getFunctionTypeId() {
        return functionTypeId;
    }

    public void setFunctionTypeId(String functionTypeId) {
        this.functionTypeId = functionTypeId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    /**
     * Named hasDiscount rather than isHasDiscount, so JavaBeans introspection does not pair it
     * with setHasDiscount as one property.
     */
    public boolean hasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }
}
