package com.syvilio.tabscanap.activity.insure;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.b_2;
import ui.debounce.c_2;

/**
 * Binds the mileage field and the confirm button for InsureMileageInputActivity.
 */
public class InsureMileageInputActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureMileageInputActivity_ViewBinding(InsureMileageInputActivity target, View source) {
        target.edInput = c_2.b(c_2.c(source, R.id.ed_input, "field 'edInput'"), R.id.ed_input, "field 'edInput'", EditText.class);
        // The confirm view is found only to attach its click handler; no field keeps it.
        c_2.c(source, R.id.meileage_input_sure, "method 'inputSure'").setOnClickListener(new b_2() {
            @Override
            public final void a(View view) {
                target.inputSure(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
