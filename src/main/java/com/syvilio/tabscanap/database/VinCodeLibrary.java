/*
 * Holds one row of VIN_CODE_LIBRARY as a plain mutable object. VinCodeLibraryDao maps its three
 * fields to columns.
 */
package com.syvilio.tabscanap.database;

/**
 * A VIN prefix of the VIN library with the car it stands for.
 */
public class VinCodeLibrary {
    /**
     * Null until inserted, then the SQLite row id. Its column is named _id, not id.
     */
    private Long id;
    /**
     * Stored in column VIN_CODE, though the field is camelCase.
     */
    private String vinCode;
    private String carInfo;

    public VinCodeLibrary() {
    }

    public VinCodeLibrary(Long id, String vinCode, String carInfo) {
        this.id = id;
        this.vinCode = vinCode;
        this.carInfo = carInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }
}
