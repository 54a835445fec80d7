package com.syvilio.tabscanap.activity.insure;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.b_2;
import ui.debounce.c_2;

/**
 * Binds the plate and VIN fields of InsureEditCardActivity. Each field gets a click handler and a
 * text watcher, and both fields share onPlateClicked, which tells them apart by view id.
 */
public class InsureEditCardActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureEditCardActivity_ViewBinding(InsureEditCardActivity target, View source) {
        target.licensePlateKeyBoard = c_2.b(c_2.c(source, R.id.input_license_plate, "field 'licensePlateKeyBoard'"), R.id.input_license_plate, "field 'licensePlateKeyBoard'", LinearLayout.class);

        View view = c_2.c(source, R.id.ocr_vin, "field 'ocrVin', method 'onPlateClicked', and method 'vinTextChanged'");
        target.ocrVin = c_2.b(view, R.id.ocr_vin, "field 'ocrVin'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public final void a(View view) {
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
                // The cast to Editable assumes the text view keeps editable text. Otherwise the
                // cast throws.
                target.vinTextChanged((Editable) c_2.a(sequence, "vinTextChanged"));
            }
        });

        View view2 = c_2.c(source, R.id.ocr_plate, "field 'ocrPlate', method 'onPlateClicked', and method 'plateTextChanged'");
        target.ocrPlate = c_2.b(view2, R.id.ocr_plate, "field 'ocrPlate'", TextView.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public final void a(View view) {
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
                // Forwards every plate change, so plateEditable always points at the current text
                // object.
                target.plateTextChanged((Editable) c_2.a(sequence, "plateTextChanged"));
            }
        });

        c_2.c(source, R.id.btn_ok, "method 'onBtnOKClicked'").setOnClickListener(new b_2() {
            @Override
            public final void a(View view) {
                target.onBtnOKClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
