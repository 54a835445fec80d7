/*
 * Serializable description of one purchasable software item: ids, name, image, brand and model,
 * purchase and discount flags, current and earlier prices, currency unit and tax percent. Prices
 * are stored as doubles and turned into display text by prefixing unit to a two-decimal format.
 * isFree derives its answer from currPrice alone rather than from a separate flag.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ProGoodsIntent implements Serializable {
    private boolean brandIdent;
    private boolean hasDiscount;
    private String goodsId;
    private String versionId;
    private String softwareId;
    private String goodsName;
    private String goodsImage;
    private boolean isPurchased;

    private String currBrand;
    private String currModel;
    private double currPrice;
    private double wasPrice;
    /**
     * discount, disCountDec and hasDiscount are set separately; no method here computes one from
     * another or keeps them consistent.
     */
    private double discount;
    private String disCountDec;
    private String unit;

    private int taxPercent;

    public String getCurrBrand() {
        return currBrand;
    }

    public String getCurrModel() {
        return currModel;
    }

    public double getCurrPrice() {
        return currPrice;
    }

    /**
     * The "0.00" pattern always gives two decimals and at least one integer digit, so unit "$" and
     * currPrice 5 give "$5.00", and 0.125 gives "$0.12" under DecimalFormat's default HALF_EVEN
     * rounding. The decimal separator follows the default locale, and a null unit prints as
     * "null".
     */
    public String getCurrPriceString() {
        DecimalFormat df = new DecimalFormat("0.00");
        return unit + df.format(currPrice);
    }

    public String getDisCountDec() {
        return disCountDec;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public double getDiscount() {
        return discount;
    }

    public int getTaxPercent() {
        return taxPercent;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isBrandIdent() {
        return brandIdent;
    }

    /**
     * Exact comparison with zero: only a currPrice of 0.0 or -0.0 counts as free, so a leftover
     * such as 0.001 does not.
     */
    public boolean isFree() {
        return currPrice == 0;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public String getVersionId() {
        return versionId;
    }

    public double getWasPrice() {
        return wasPrice;
    }

    /**
     * Same pattern and unit prefix as getCurrPriceString, applied to wasPrice.
     */
    public String getWasPriceString() {
        DecimalFormat df = new DecimalFormat("0.00");
        return unit + df.format(wasPrice);
    }

    public void setBrandIdent(boolean brandIdent) {
        this.brandIdent = brandIdent;
    }

    public void setCurrBrand(String currBrand) {
        this.currBrand = currBrand;
    }

    public void setCurrModel(String currModel) {
        this.currModel = currModel;
    }

    public void setCurrPrice(double currPrice) {
        this.currPrice = currPrice;
    }


    public void setDisCountDec(String disCountDec) {
        this.disCountDec = disCountDec;
    }


    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    /**
     * The setter name drops the is prefix that the field and getter keep.
     */
    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public void setTaxPercent(int taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setWasPrice(double wasPrice) {
        this.wasPrice = wasPrice;
    }
}
