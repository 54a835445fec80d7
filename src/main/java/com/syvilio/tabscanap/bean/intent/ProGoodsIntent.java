/*
 * Serializable holder of a ProGoods item, its CarInfo and a previous and current price, with
 * helpers that render a price as the goods unit followed by the amount to two decimals.
 */
package com.syvilio.tabscanap.bean.intent;

import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ProGoodsIntent implements Serializable {
    private ProGoods goods;
    private CarInfo carInfo;

    private double wasPrice;
    private double currPrice;

    public ProGoods getGoods() {
        return goods;
    }

    public void setGoods(ProGoods goods) {
        this.goods = goods;
    }

    /**
     * Creates and keeps an empty CarInfo on first use, so this never returns null, even after
     * setCarInfo(null).
     */
    public CarInfo getCarInfo() {
        if (carInfo == null) {
            carInfo = new CarInfo();
        }
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public double getWasPrice() {
        return wasPrice;
    }

    public void setWasPrice(double wasPrice) {
        this.wasPrice = wasPrice;
    }

    /**
     * Needs goods set, as it reads goods.getUnit(); a unit u with wasPrice 5.5 gives u followed by
     * 5.50.
     */
    public String getWasPriceString() {
        NumberFormat formatter = new DecimalFormat("0.00");
        return goods.getUnit() + formatter.format(wasPrice);
    }

    public double getCurrPrice() {
        return currPrice;
    }

    public void setCurrPrice(double currPrice) {
        this.currPrice = currPrice;
    }

    /**
     * Same format as the old price; currPrice 12 gives the unit followed by 12.00.
     */
    public String getCurrPriceString() {
        NumberFormat formatter = new DecimalFormat("0.00");
        return goods.getUnit() + formatter.format(currPrice);
    }

    /**
     * Exact comparison, so only a price of exactly zero counts as free; 0.001 does not.
     */
    public boolean isFree() {
        return currPrice == 0;
    }
}
