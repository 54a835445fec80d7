/*
 * Checks that the VCI firmware file for the connected product type matches that product before
 * uploading. It maps the type reported by Communication to an expected prefix, reads the file as
 * text and compares the start of the file with that prefix. A mismatch toasts an error and
 * re-enables the update button with retry text. A match shows the progress bar and starts a
 * FirmwareUploadTask on the host.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import helper.AnimatorHelper;

import com.blankj.utilcode.util.FileIOUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.CommonHelper;

public final class VciUpdateCheckRunnable implements java.lang.Runnable {
    public final VciUpdateActivity activity;

    public VciUpdateCheckRunnable(VciUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String path = AnimatorHelper.getVciFile(Communication.GetVciProductType()).getPath();
        String productVersion = "";
        // Any type not listed keeps productVersion empty, which always fails the check below.
        switch (Communication.GetVciProductType()) {
            case "T6 Pro":
                productVersion = "wiScan T6 PRO";
                break;
            case "T3":
            case "S7-C11":
                productVersion = "wiScan T3";
                break;
            case "T6 S":
            case "T6":
            case "T6 N":
            case "T6 Plus":
            case "T6 NS":
            case "T6 Plus Bg":
            case "T6 IC":
                productVersion = "EUCL_MARST500";
                break;
            case "T4":
                productVersion = "wiScan T4";
                break;
            case "T1":
            case "A1":
                productVersion = "wiScan T1";
                break;
            case "A1P0":
                productVersion = "wiScan A1P0";
                break;
            case "A1P2":
                productVersion = "wiScan A1P2";
                break;
            case "T46154":
                productVersion = "wiScan T46154";
                break;
            case "T3GD":
                productVersion = "wiScan T3GD";
                break;
        }
        String fileTxt = FileIOUtils.readFile2String(path);
        // Null text from a missing or unreadable file, or an unmapped type, fails the check.
        // Several types share one prefix, so a "T6 Plus" and a "T6 IC" accept the same file.
        boolean vciRight = fileTxt != null && !productVersion.isEmpty() && fileTxt.startsWith(productVersion);
        if (!vciRight) {
            CommonHelper.showToast(R.string.vciFile_fail);
            VciUpdateActivity host = activity;
            host.vciUpdateBtn.setText(host.getStringRes(R.string.vci_update_net_retry));
            host.vciUpdateBtn.setEnabled(true);
        } else {
            VciUpdateActivity host = activity;
            host.pb.setVisibility(View.VISIBLE);
            // FirmwareUploadTask is an inner class of the host, so it is created through the host
            // instance.
            host.new FirmwareUploadTask().execute();
        }
    }
}
