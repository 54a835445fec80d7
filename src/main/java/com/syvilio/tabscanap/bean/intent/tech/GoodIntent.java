/*
 * Bundles one goods item, its brand and a current and former price so they can travel together as
 * a Serializable object. The two price-string methods read the goods unit and append the price
 * with exactly two decimals.
 */
package com.syvilio.tabscanap.bean.intent.tech;

import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProGoods;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class GoodIntent implements Serializable {

    private ProGoods goods;

    private double wasPrice;

    private double currPrice;

    private ProBrand brand;

    /**
     * Creates an empty ProBrand on first call and stores it, so this never returns null and later
     * calls return that same instance.
     */
    public ProBrand getBrand() {
        if (brand==null)brand=new ProBrand();
        return brand;
    }

    public double getCurrPrice() {
        return currPrice;
    }

    public String getCurrPriceString() {
        // Example: unit "$" and a price of 3.5 give "$3.50". Goods must be set before this is
        // called.
        NumberFormat format = new DecimalFormat("0.00");
        return  goods.getUnit() + format.format(this.currPrice);
    }

    public ProGoods getGoods() {
        return goods;
    }

    public double getWasPrice() {
        return wasPrice;
    }

    public String getWasPriceString() {
        NumberFormat format = new DecimalFormat("0.00");
        return  goods.getUnit() + format.format(this.wasPrice);
    }

    public boolean isFree() {
        // Exact equality with zero, so a price such as 0.001 is not free.
        return currPrice == 0 ;
    }

    public void setBrand(ProBrand brand) {
        this.brand = brand;
    }

    public void setCurrPrice(double currPrice) {
        this.currPrice = currPrice;
    }

    public void setGoods(ProGoods goods) {
        this.goods = goods;
    }

    public void setWasPrice(double wasPrice) {
        this.wasPrice = wasPrice;
    }
}
