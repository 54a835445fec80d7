/*
 * A VinUtils.VinCallback bound to one report, the VIN that was looked up and an emitter. onResult
 * copies the looked-up car fields into the report's ReportAdditional and then calls the emitter.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.VinGetBean;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

/**
 * Gives a report the car data found for its VIN (brand, car, year, displacement, transmission),
 * then ends the report's preparation; without a result the report stays as it is.
 */
public final class ReportVinCallback implements VinUtils.VinCallback {
    public final ReportBean report;
    public final String vin;
    public final a0_2.a_2 emitter;

    public ReportVinCallback(ReportBean report, String vin, a0_2.a_2 emitter) {
        this.report = report;
        this.vin = vin;
        this.emitter = emitter;
    }

    @Override
    public void onResult(VinGetBean.ResultBean result) {
        if (result != null) {
            // An existing ReportAdditional is reused so its other fields stay; a new one is made
            // only when the report has none.
            ReportAdditional additional = report.getAdditional() != null ? report.getAdditional() : new ReportAdditional();
            // The VIN stored is the one given to the constructor, not one taken from the result.
            additional.setVin(vin);
            additional.setBrand(result.Brand);
            additional.setCarinfo(result.Series);
            additional.setYear(result.Year);
            additional.setDisplacement(result.Displacement);
            additional.setTransmission(result.TransmissionType);
            report.setAdditional(additional);
        }
        // Reached whether or not a result came.
        emitter.a();
    }
}
