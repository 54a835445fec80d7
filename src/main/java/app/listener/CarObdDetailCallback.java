/*
 * Fills the vehicle fields of CarOBDDetailActivity's report from a vehicle lookup, then redraws
 * them with showVehicleInfo. On failure, on a null bean or on a missing Result, vehicle_make is
 * set to null before the redraw. Every path ends in exactly one showVehicleInfo call.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.CarOBDDetailActivity;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SessionUtil;

import app.network.ApiCallback;

public final class CarObdDetailCallback extends ApiCallback {
    public final CarOBDDetailActivity activity;

    public CarObdDetailCallback(CarOBDDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String error) {
        // The base class's failure handling runs before the report is reset.
        super.onFailure(error);
        CarOBDDetailActivity activity = this.activity;
        ReportBean report = activity.report;
        report.setVehicle_make(null);
        activity.showVehicleInfo();
    }

    @Override
    public final void onSuccess(Object result, String code) {
        VehicleAllBean bean = (VehicleAllBean) result;
        CarOBDDetailActivity activity = this.activity;
        if (bean != null) {
            VehicleAllBean.ResultBean info = bean.Result;
            if (info != null) {
                // turbocharged -> "T", naturally aspirated -> "L"
                String induction = info.Induction.equalsIgnoreCase("\u6da1\u8f6e\u589e\u538b") ? "T"
                        : info.Induction.equalsIgnoreCase("\u81ea\u7136\u5438\u6c14") ? "L" : "";
                // Induction is compared case-insensitively against two fixed strings, and any
                // other value gives an empty suffix. The info string joins model, brand, year,
                // displacement with its suffix, and transmission using " - ", then translates it
                // to the default language. For example, a displacement of 2.0 with suffix T
                // appears as "2.0T".
                activity.report.setVehicle_info(MiscUtils.translate(info.Models + " - " + info.Brand + " - "
                        + info.Year + " - " + info.Displacement + induction + " - " + info.TransmissionType, SessionUtil.getDefaultLanguage()));
                activity.report.setVehicle_make(MiscUtils.translate(info.Brand, SessionUtil.getDefaultLanguage()));
                activity.showVehicleInfo();
                return;
            }
        }
        activity.report.setVehicle_make(null);
        activity.showVehicleInfo();
    }
}
