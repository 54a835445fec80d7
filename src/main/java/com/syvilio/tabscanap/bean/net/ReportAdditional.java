/*
 * Holds the user's extra vehicle details as eight plain strings with no logic; ReportBean keeps
 * one in its additional field. Year, displacement and mileage are strings, so no numeric check or
 * unit is applied here and callers parse them.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * What the user added to a report: VIN, plate, brand, car, year, displacement, transmission and mileage.
 */
public class ReportAdditional implements Serializable {
    /**
     * Not checked for length or characters; any string, including an empty one, is kept as given.
     */
    private String vin;
    private String plateCode;
    private String brand;
    /**
     * Stored apart from ReportBean's vehicle fields; nothing here copies values between carinfo,
     * vehicle_info or the other vehicle_ fields, so the two sets can differ.
     */
    private String carinfo;
    private String year;
    private String displacement;
    private String transmission;
    private String mileage;

    public ReportAdditional() {
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
