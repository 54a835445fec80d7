/*
 * Binds InsureEditCardActivity's keyboard container, its VIN and plate text views, and its OK
 * button. Both text views share onPlateClicked through debounced click listeners, and that method
 * tells them apart by view id. Each text view also gets a TextWatcher whose onTextChanged passes
 * the text, cast to Editable, to vinTextChanged or plateTextChanged. The other two watcher
 * callbacks are empty, so these hooks fire on every change, including text the activity sets in
 * code.
 */
package com.syvilio.tabscanap.activity.insure;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;


public class InsureEditCardActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureEditCardActivity_ViewBinding(InsureEditCardActivity target, View source) {
        target.licensePlateKeyBoard = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.input_license_plate, "field 'licensePlateKeyBoard'"), R.id.input_license_plate, "field 'licensePlateKeyBoard'", LinearLayout.class);

        // The same view is looked up once and used for the field, the click hook and the text
        // hook.
        View view = ui.debounce.Utils.findRequiredView(source, R.id.ocr_vin, "field 'ocrVin', method 'onPlateClicked', and method 'vinTextChanged'");
        target.ocrVin = ui.debounce.Utils.castView(view, R.id.ocr_vin, "field 'ocrVin'", TextView.class);
        view.setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onPlateClicked(view);
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // onTextChanged runs after the new text is in place, so vinTextChanged sees the
                // length after the edit.
                target.vinTextChanged((Editable) ui.debounce.Utils.a(sequence, "vinTextChanged"));
            }
        });

        View view2 = ui.debounce.Utils.findRequiredView(source, R.id.ocr_plate, "field 'ocrPlate', method 'onPlateClicked', and method 'plateTextChanged'");
        target.ocrPlate = ui.debounce.Utils.castView(view2, R.id.ocr_plate, "field 'ocrPlate'", TextView.class);
        view2.setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onPlateClicked(view);
            }
        });
        ((TextView) view2).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Also fires for the setText calls in onInput and onDelete, so edits made in code
                // can trigger the move to the VIN.
                target.plateTextChanged((Editable) ui.debounce.Utils.a(sequence, "plateTextChanged"));
            }
        });

        // Taps reach onBtnOKClicked through the same DebouncedClickListener as the field clicks.
        ui.debounce.Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOKClicked'").setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onBtnOKClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
