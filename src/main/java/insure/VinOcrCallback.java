/*
 * Ties a VIN OCR callback to one plate shooting activity, kept in a final field set at
 * construction.
 */
package insure;

import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;

import app.ocr.VinCallback;

/**
 * VIN OCR answer for the plate shooting screen; VinCallback shows it on this activity.
 */
public final class VinOcrCallback extends VinCallback {

    public final InsureShootPlateActivity activity;

    public VinOcrCallback(InsureShootPlateActivity activity) {
        this.activity = activity;
    }
}
