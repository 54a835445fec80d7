/*
 * Ties a plate OCR callback to one plate shooting activity, kept in a final field set at
 * construction.
 */
package insure;

import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;

import app.ocr.PlateCallback;

/**
 * Plate OCR answer for the plate shooting screen; PlateCallback shows it on this activity.
 */
public final class PlateOcrCallback extends PlateCallback {

    public final InsureShootPlateActivity activity;

    public PlateOcrCallback(InsureShootPlateActivity activity) {
        this.activity = activity;
    }
}
