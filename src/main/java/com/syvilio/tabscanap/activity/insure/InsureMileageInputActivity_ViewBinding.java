/*
 * Binds the mileage EditText to edInput and sends clicks on meileage_input_sure to inputSure
 * through a debounced listener, passing the clicked view.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;


public class InsureMileageInputActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureMileageInputActivity_ViewBinding(InsureMileageInputActivity target, View source) {
        target.edInput = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.ed_input, "field 'edInput'"), R.id.ed_input, "field 'edInput'", EditText.class);
        ui.debounce.Utils.findRequiredView(source, R.id.meileage_input_sure, "method 'inputSure'").setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.inputSure(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
