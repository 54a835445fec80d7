/*
 * Connects an InsureShootPlateActivity to its inflated layout. The constructor looks up each
 * required view by id under source, casts the ones kept as fields to their widget types and stores
 * them on target. It then attaches listener objects that call back into target. The plate and VIN
 * text views get both a click listener and a text watcher, while the cancel, OK, take and gallery
 * buttons get only a click listener and are not stored. The class holds no fields, so all wiring
 * happens once, in the constructor.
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

public class InsureShootPlateActivity_ViewBinding implements Unbinder {
    /**
     * Each id is fetched through findRequiredView with a text naming the field or methods tied to
     * it, and castView is given the widget class that field is declared as.
     */
    @UiThread
    public InsureShootPlateActivity_ViewBinding(InsureShootPlateActivity target, View source) {
        // Holds the view just looked up, assigned inside the call arguments, so a listener can be
        // attached to that same instance right after its field is set.
        View view;
        target.surfaceView = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.surface, "field 'surfaceView' and method 'onFocusClick'"), R.id.surface, "field 'surfaceView'", SurfaceView.class);
        view.setOnClickListener(new FocusClickListener(target));
        target.flashIbtn = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.flash_ibtn, "field 'flashIbtn' and method 'onFlashIbtnClicked'"), R.id.flash_ibtn, "field 'flashIbtn'", TextView.class);
        view.setOnClickListener(new FlashClickListener(target));
        target.ocrPlateImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ocr_plate_img, "field 'ocrPlateImg'"), R.id.ocr_plate_img, "field 'ocrPlateImg'", ImageView.class);
        target.ocrVinImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ocr_vin_img, "field 'ocrVinImg'"), R.id.ocr_vin_img, "field 'ocrVinImg'", ImageView.class);
        // ocrVin is fetched once and reused for the field, a VinClickListener and a
        // VinTextWatcher, so the (TextView) cast below acts on the view that castView was given as
        // a TextView.
        view = ViewFinder.findRequiredView(source, R.id.ocr_vin, "field 'ocrVin', method 'onPlateClicked', and method 'vinTextChanged'");
        target.ocrVin = ViewFinder.castView(view, R.id.ocr_vin, "field 'ocrVin'", TextView.class);
        view.setOnClickListener(new VinClickListener(target));
        VinTextWatcher vinTextWatcher = new VinTextWatcher(target);
        ((TextView) view).addTextChangedListener(vinTextWatcher);
        // Same pattern as ocrVin: one lookup of the plate text view serves its field, a
        // PlateClickListener and a PlateTextWatcher.
        view = ViewFinder.findRequiredView(source, R.id.ocr_plate, "field 'ocrPlate', method 'onPlateClicked', and method 'plateTextChanged'");
        target.ocrPlate = ViewFinder.castView(view, R.id.ocr_plate, "field 'ocrPlate'", TextView.class);
        view.setOnClickListener(new PlateClickListener(target));
        PlateTextWatcher plateTextWatcher = new PlateTextWatcher(target);
        ((TextView) view).addTextChangedListener(plateTextWatcher);
        target.ocrCrop = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ocr_crop, "field 'ocrCrop'"), R.id.ocr_crop, "field 'ocrCrop'", ImageView.class);
        // cropView1 is stored as a plain View, so no cast to a widget class is applied here.
        target.cropView1 = ViewFinder.findRequiredView(source, R.id.ocr_crop1, "field 'cropView1'");
        target.cropView2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ocr_crop2, "field 'cropView2'"), R.id.ocr_crop2, "field 'cropView2'", TextView.class);
        target.resultPlateOcr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_plate_ocr, "field 'resultPlateOcr'"), R.id.result_plate_ocr, "field 'resultPlateOcr'", LinearLayout.class);
        target.resultVinOcr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_vin_ocr, "field 'resultVinOcr'"), R.id.result_vin_ocr, "field 'resultVinOcr'", LinearLayout.class);
        target.vinHintView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vin_hintview, "field 'vinHintView'"), R.id.vin_hintview, "field 'vinHintView'", ImageView.class);
        target.vinHintFocus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.focus, "field 'vinHintFocus'"), R.id.focus, "field 'vinHintFocus'", TextView.class);
        target.platePro = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.plate_pro, "field 'platePro'"), R.id.plate_pro, "field 'platePro'", ProgressBar.class);
        target.vinPro = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vin_pro, "field 'vinPro'"), R.id.vin_pro, "field 'vinPro'", ProgressBar.class);
        target.plateResult = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.plate_result, "field 'plateResult'"), R.id.plate_result, "field 'plateResult'", LinearLayout.class);
        target.vinResult = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vin_result, "field 'vinResult'"), R.id.vin_result, "field 'vinResult'", LinearLayout.class);
        target.licensePlateKeyBoard = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.input_license_plate, "field 'licensePlateKeyBoard'"), R.id.input_license_plate, "field 'licensePlateKeyBoard'", LinearLayout.class);
        // These six buttons are not kept as fields; only a listener is attached, and each listener
        // calls its matching method on target.
        ViewFinder.findRequiredView(source, R.id.btn_plate_cancel, "method 'cancelPlateClick'").setOnClickListener(new CancelPlateClickListener(target));
        ViewFinder.findRequiredView(source, R.id.btn_plate_ok, "method 'okPlateClick'").setOnClickListener(new OkPlateClickListener(target));
        ViewFinder.findRequiredView(source, R.id.btn_vin_cancel, "method 'cancelVinClick'").setOnClickListener(new CancelVinClickListener(target));
        ViewFinder.findRequiredView(source, R.id.btn_vin_ok, "method 'okVinClick'").setOnClickListener(new OkVinClickListener(target));
        ViewFinder.findRequiredView(source, R.id.insure_take, "method 'onInsureTakeClicked'").setOnClickListener(new TakeClickListener(target));
        ViewFinder.findRequiredView(source, R.id.gallery_tv, "method 'onGalleryTvClicked'").setOnClickListener(new GalleryClickListener(target));
    }

    /**
     * Releases nothing: fields set and listeners attached in the constructor stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
