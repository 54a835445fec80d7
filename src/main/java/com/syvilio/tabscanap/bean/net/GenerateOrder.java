/*
 * Holds the priced summary of an order: totals and tax with and without point redemption, original
 * and activity prices, discount, redemption amounts and limits, a date range and a currency code.
 * The values are stored as given, with no arithmetic between them. getUnit is the only derived
 * member; it turns currencyType into a currency prefix for display.
 */
package com.syvilio.tabscanap.bean.net;

public class GenerateOrder {

    private String description;
    /**
     * Totals and taxes come in pairs, one without and one with redemption applied. Nothing here
     * keeps them consistent with each other or with redeemPrice.
     */
    private double totalPriceWithoutRedeem;
    private double totalPriceWithRedeem;
    private double taxWithoutRedeem;
    private double taxWithRedeem;
    private double originalPrice;
    private double activityPrice;
    private double discount;
    private double redeemPrice;
    /**
     * redeemPoints, redeemPointUnit and redeemMinPoints are whole point counts held as int, while
     * the matching price fields are double.
     */
    private int redeemPoints;
    /**
     * startDate and endDate are kept as unparsed strings.
     */
    private String startDate;
    private String endDate;
    /**
     * Read as a double, with no range enforced here.
     */
    private double orderMaxRedeemRation;
    private double redeemPriceUnit;
    private int redeemPointUnit;
    private int redeemMinPoints;
    /**
     * Integer code read by getUnit. 0 selects the ¥ prefix and every other value selects the $
     * prefix. A new instance starts at 0.
     */
    private int currencyType;

    public String getDescription() {
        return description;
    }

    public double getTotalPriceWithoutRedeem() {
        return totalPriceWithoutRedeem;
    }

    public double getTotalPriceWithRedeem() {
        return totalPriceWithRedeem;
    }

    public double getTaxWithoutRedeem() {
        return taxWithoutRedeem;
    }

    public double getTaxWithRedeem() {
        return taxWithRedeem;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public double getRedeemPrice() {
        return redeemPrice;
    }

    public int getRedeemPoints() {
        return redeemPoints;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getOrderMaxRedeemRation() {
        return orderMaxRedeemRation;
    }

    public double getRedeemPriceUnit() {
        return redeemPriceUnit;
    }

    public int getRedeemPointUnit() {
        return redeemPointUnit;
    }

    public int getRedeemMinPoints() {
        return redeemMinPoints;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotalPriceWithoutRedeem(double totalPriceWithoutRedeem) {
        this.totalPriceWithoutRedeem = totalPriceWithoutRedeem;
    }

    public void setTotalPriceWithRedeem(double totalPriceWithRedeem) {
        this.totalPriceWithRedeem = totalPriceWithRedeem;
    }

    public void setTaxWithoutRedeem(double taxWithoutRedeem) {
        this.taxWithoutRedeem = taxWithoutRedeem;
    }

    public void setTaxWithRedeem(double taxWithRedeem) {
        this.taxWithRedeem = taxWithRedeem;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setRedeemPrice(double redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public void setRedeemPoints(int redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderMaxRedeemRation(double orderMaxRedeemRation) {
        this.orderMaxRedeemRation = orderMaxRedeemRation;
    }

    public void setRedeemPriceUnit(double redeemPriceUnit) {
        this.redeemPriceUnit = redeemPriceUnit;
    }

    public void setRedeemPointUnit(int redeemPointUnit) {
        this.redeemPointUnit = redeemPointUnit;
    }

    public void setRedeemMinPoints(int redeemMinPoints) {
        this.redeemMinPoints = redeemMinPoints;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }


    /**
     * Returns a prefix with a trailing space so an amount can follow directly. For example,
     * currencyType 0 gives "¥ ", so "¥ " + 12.5 reads "¥ 12.5". currencyType 1, 2 or -1 all give
     * "$ ".
     */
    public String getUnit() {
        return currencyType == 0 ? "¥ " : "$ ";
    }
}
