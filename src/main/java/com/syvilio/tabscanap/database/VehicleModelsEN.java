/*
 * Holds one row of the BrandedModels_en table as a plain mutable object. VehicleModelsENDao fills
 * it from cursors and reads its getters when binding statements.
 */
package com.syvilio.tabscanap.database;

/**
 * A car model of the English model library: brand, model, brand code and the server's delete flag ("1" deleted).
 */
public class VehicleModelsEN {
    /**
     * Stays null until inserted. VehicleModelsENDao then sets SQLite's row id here, and a null id
     * counts as no key.
     */
    private Long id;
    private String carBrand;
    private String carModel;
    private String brandCode;
    /**
     * Stored as text like its TEXT column, so comparisons are string comparisons, not numeric
     * ones.
     */
    private String deleteFlag;

    public VehicleModelsEN() {
    }

    public VehicleModelsEN(Long id, String carBrand, String carModel, String brandCode, String deleteFlag) {
        this.id = id;
        this.carBrand = carBrand;
        this.carModel = carModel;
        this.brandCode = brandCode;
        this.deleteFlag = deleteFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
