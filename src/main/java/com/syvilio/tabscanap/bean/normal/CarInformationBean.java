/*
 * Holds a vehicle's licence plate, VIN and last and current mileage, all as strings.
 */
package com.syvilio.tabscanap.bean.normal;

import android.text.TextUtils;

public class CarInformationBean {

    private String lastMileage;

    private String licensePlate;

    private String nowMileage;

    private String vinCode;

    /**
     * Null and empty both return an empty string, so mileage readers never get null; the plate and
     * VIN getters have no such fallback and may return null.
     */
    public String getLastMileage() {
        if (TextUtils.isEmpty(lastMileage)) {
            return "";
        } else {
            return lastMileage;
        }
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    /**
     * Uses the same empty-string fallback as getLastMileage.
     */
    public String getNowMileage() {
        if (TextUtils.isEmpty(nowMileage)) {
            return "";
        } else {
            return nowMileage;
        }
    }

    public String getVinCode() {
        return this.vinCode;
    }

    public void setLastMileage(String value) {
        this.lastMileage = value;
    }

    public void setLicensePlate(String value) {
        this.licensePlate = value;
    }

    public void setNowMileage(String value) {
        this.nowMileage = value;
    }

    public void setVinCode(String value) {
        this.vinCode = value;
    }

}
