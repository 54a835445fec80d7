/*
 * Handles the vehicle lookup for an OBD report. On a result, it builds a description from the
 * vehicle fields, translates both that text and the brand into the session's default language,
 * stores them on the activity's report and rebinds the vehicle view. On a missing result or an
 * error, it sets the make to null and rebinds. Every path ends in bindVehicleInfo.
 */
package app.observer;

import com.syvilio.tabscanap.activity.disp.CarDispOBDReportActivity;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SessionUtil;

import network.ApiCallback;

/**
 * Callback for the OBD report vehicle lookup.
 */
public final class OBDReportCallback extends ApiCallback {

    public final CarDispOBDReportActivity activity;

    public OBDReportCallback(CarDispOBDReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object, String json)
    {
        VehicleAllBean vehicleAllBean = (VehicleAllBean) object;
        if (vehicleAllBean != null && vehicleAllBean.Result != null) {
            VehicleAllBean.ResultBean carEntity = vehicleAllBean.Result;
            String induction = "";
            // The induction text becomes a one-letter suffix on the displacement. Any other value
            // leaves the suffix empty.
            if (carEntity.Induction.equalsIgnoreCase("涡轮增压")) {
                induction = "T";
            } else if (carEntity.Induction.equalsIgnoreCase("自然吸气")) {
                induction = "L";
            }
            // Models M, Brand B, Year Y and displacement 2.0 with the turbo suffix give "M - B - Y
            // - 2.0T - " followed by the transmission type.
            String stringCFGID = carEntity.Models + " - " + carEntity.Brand + " - " + carEntity.Year + " - " + carEntity.Displacement + induction
                    + " - " + carEntity.TransmissionType;
            activity.report.setVehicle_info(MiscUtils.translate(stringCFGID, SessionUtil.getDefaultLanguage())); // 型号 —— 排量
            activity.report.setVehicle_make(MiscUtils.translate(carEntity.Brand, SessionUtil.getDefaultLanguage()));
            activity.bindVehicleInfo();
        } else {
            activity.report.setVehicle_make(null);
            activity.bindVehicleInfo();
        }
    }

    @Override
    public void onError(String volleyError)
    {
        // Runs the base error handling first, then clears the make as for an empty result.
        super.onError(volleyError);
        activity.report.setVehicle_make(null);
        activity.bindVehicleInfo();
    }
}
