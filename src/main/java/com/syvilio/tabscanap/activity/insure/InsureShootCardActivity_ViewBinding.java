/*
 * Wires the card-shooting screen's layout to InsureShootCardActivity. The constructor looks up
 * each view by resource id in the source view and casts it to the widget type the activity field
 * expects. It stores each cast view on the activity, then attaches click listeners and text
 * watchers that call back into that same activity. Lookups run in a fixed order during
 * construction.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class InsureShootCardActivity_ViewBinding implements Unbinder {
    /**
     * Annotated for the UI thread; every field assignment and listener attachment happens during
     * construction, so the activity's view fields are set once this constructor returns.
     */
    @UiThread
    public InsureShootCardActivity_ViewBinding(InsureShootCardActivity target, View source) {
        // Views that carry both a field and a handler are looked up once, and that same View
        // object is cast into the field and also given the listener.
        View surfaceView = ViewFinder.findRequiredView(source, R.id.surface, "field 'surfaceView' and method 'onFocusClick'");
        target.surfaceView = ViewFinder.castView(surfaceView, R.id.surface, "field 'surfaceView'", SurfaceView.class);
        surfaceView.setOnClickListener(new FocusClickListener(target));

        View flashView = ViewFinder.findRequiredView(source, R.id.flash_ibtn, "field 'flashIbtn' and method 'onFlashIbtnClicked'");
        target.flashIbtn = ViewFinder.castView(flashView, R.id.flash_ibtn, "field 'flashIbtn'", TextView.class);
        flashView.setOnClickListener(new FlashClickListener(target));

        target.ocrScan = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.ocr_scan, "field 'ocrScan'")
                , R.id.ocr_scan, "field 'ocrScan'", ImageView.class);

        target.ocrCrop = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.ocr_crop, "field 'ocrCrop'")
                , R.id.ocr_crop, "field 'ocrCrop'", ImageView.class);

        // cropView1 and cropView2 are stored as plain View without a cast, so they can be any
        // widget type in the layout.
        target.cropView1 = ViewFinder.findRequiredView(source, R.id.ocr_crop1, "field 'cropView1'");

        target.cropView2 = ViewFinder.findRequiredView(source, R.id.ocr_crop2, "field 'cropView2'");

        View okView = ViewFinder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'okClick'");
        target.btnOk = ViewFinder.castView(okView, R.id.btn_ok, "field 'btnOk'", TextView.class);
        okView.setOnClickListener(new OkClickListener(target));

        target.ocrImg = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.ocr_license_img, "field 'ocrImg'")
                , R.id.ocr_license_img, "field 'ocrImg'", ImageView.class);

        // The VIN view gets two callbacks: clicks reach onPlateClicked, the same handler as the
        // plate view, with the VIN view as argument, and text edits reach vinTextChanged.
        View vinView = ViewFinder.findRequiredView(source, R.id.ocr_vin, "field 'ocrVin', method 'onPlateClicked', and method 'vinTextChanged'");
        target.ocrVin = ViewFinder.castView(vinView, R.id.ocr_vin, "field 'ocrVin'", TextView.class);
        vinView.setOnClickListener(new VinClickListener(target));
        VinTextWatcher vinWatcher = new VinTextWatcher(target);
        ((TextView) vinView).addTextChangedListener(vinWatcher);

        // The plate view is wired the same way, with its text edits going to plateTextChanged
        // instead.
        View plateView = ViewFinder.findRequiredView(source, R.id.ocr_plate, "field 'ocrPlate', method 'onPlateClicked', and method 'plateTextChanged'");
        target.ocrPlate = ViewFinder.castView(plateView, R.id.ocr_plate, "field 'ocrPlate'", TextView.class);
        plateView.setOnClickListener(new PlateClickListener(target));
        PlateTextWatcher plateWatcher = new PlateTextWatcher(target);
        ((TextView) plateView).addTextChangedListener(plateWatcher);

        target.resultLicenseOcr = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.result_license_ocr, "field 'resultLicenseOcr'")
                , R.id.result_license_ocr, "field 'resultLicenseOcr'", LinearLayout.class);
        target.licensePro = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.license_pro, "field 'licensePro'")
                , R.id.license_pro, "field 'licensePro'", ProgressBar.class);
        target.licenseResult = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.license_result, "field 'licenseResult'")
                , R.id.license_result, "field 'licenseResult'", LinearLayout.class);
        target.licensePlateKeyBoard = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.input_license_plate, "field 'licensePlateKeyBoard'")
                , R.id.input_license_plate, "field 'licensePlateKeyBoard'", LinearLayout.class);

        // The cancel, take and gallery buttons are not stored in any activity field; each lookup
        // result is used just to attach a listener.
        ViewFinder.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'")
                .setOnClickListener(new CancelClickListener(target))
        ;
        ViewFinder.findRequiredView(source, R.id.insure_take, "method 'onInsureTakeClicked'")
                .setOnClickListener(new InsureTakeClickListener(target))
        ;
        ViewFinder.findRequiredView(source, R.id.gallery_tv, "method 'onGalleryTvClicked'")
                .setOnClickListener(new GalleryClickListener(target))
        ;
    }

    /**
     * unbind has an empty body, so listeners and field references set by the constructor stay in
     * place after it is called.
     */
    @Override
    public void unbind() {
    }
}
