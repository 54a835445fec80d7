/*
 * Small helpers around diagnosis state: one clears the report uploader's ready flag, and the other
 * shows a toast asking the user to wait, naming the function that matches the current
 * DiagnoseType.
 */
package app.vehicle.coding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;

import app.core.ReportUploader;

public final class DiagStatusHelper {

    public static void resetScanFlag() {
        ReportUploader.instance.reportReady = false;
    }

    public static void showDiagnosingHint() {
        // The scan label is the default, so type 103 and any type not listed below show the same
        // text.
        String label = CommonHelper.getString2(R.string.cdisp_frame_scan_btn_text);
        switch (JNIConstant.DiagnoseType) {
            case 103:
                label = CommonHelper.getString2(R.string.cdisp_frame_scan_btn_text);
                break;
            case 104:
                label = CommonHelper.getString2(R.string.report_car_msg);
                break;
            case 105:
                label = CommonHelper.getString2(R.string.diag_im);
                break;
            case 106:
                label = CommonHelper.getString2(R.string.cdisp_frame_fun_rds);
                break;
            case 107:
                label = CommonHelper.getString2(R.string.cdisp_trouble_no_click_text);
                break;
            case 108:
                label = CommonHelper.getString2(R.string.mode6);
                break;
            case 109:
                label = CommonHelper.getString2(R.string.tools_test);
                break;
            case 110:
                label = CommonHelper.getString2(R.string.diag_lamp);
                break;
            default:
                break;
        }
        // The chosen label fills the placeholder in the waiting message; since DiagnoseType is
        // read at call time, the toast reflects whichever type was stored last.
        String tips = String.format(CommonHelper.getString2(R.string.please_wating_diag),
                label);
        toast.ToastUtils2.show(tips);
    }

}
