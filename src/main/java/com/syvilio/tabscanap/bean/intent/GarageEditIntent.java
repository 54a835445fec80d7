/*
 * Serializable set of options for editing a garage entry: a Garage, a VIN string, a Source value,
 * and flags for adding a car and locking VIN edits. All are plain getters and setters.
 */
package com.syvilio.tabscanap.bean.intent;

import com.syvilio.tabscanap.database.Garage;

import java.io.Serializable;

public class GarageEditIntent implements Serializable {
    private boolean isAddCar;
    private boolean isLockEditVin;
    private GarageEditIntent.Source source;
    private Garage garage;
    private String vinCode;

    /**
     * Starts with a fresh Garage, so getGarage returns non-null unless setGarage(null) is called;
     * the flags start false and source and vinCode null.
     */
    public GarageEditIntent() {
        garage = new Garage();
    }

    public Garage getGarage() {
        return garage;
    }

    public void setGarage(Garage garage) {
        this.garage = garage;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public boolean isAddCar() {
        return isAddCar;
    }

    public void setAddCar(boolean addCar) {
        isAddCar = addCar;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public boolean isLockEditVin() {
        return isLockEditVin;
    }

    public void setLockEditVin(boolean lockEditVin) {
        isLockEditVin = lockEditVin;
    }

    /**
     * Values REPORT, PRO_INDEX and OBDGO_INDEX; source stays null until setSource is called.
     */
    public enum Source {
        /**
         * From REPORT
         */
        REPORT,
        PRO_INDEX,
        OBDGO_INDEX,
    }
}
