/*
 * A bottom sheet with a year wheel for the garage add-car screen, and it shows itself as soon as
 * it is built. The constructor inflates dialog_year_picker, places the window at the bottom at
 * full width with wrapped height, and styles the picker: larger text in special mode, plus a
 * curtain and a curved wheel. It then attaches dispatcher listeners, each given this dialog, to
 * the define and cancel views.
 */
package com.syvilio.tabscanap.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DensityUtil;
import com.syvilio.tabscanap.widget.hardcustom.YearPicker;

import app.callbacks.ClickActionListener;

public class YearPickerDialog extends BaseBottomSheetDialog {
    public final OnYearSelectListener listener;

    public static final int DEFAULT_YEAR=0;

    public interface OnYearSelectListener {
    }
    public YearPickerDialog(@NonNull A1GarageAddCarActivity context, A1GarageAddCarActivity listener) {
        super(context);
        this.listener=listener;
        View view = View.inflate(getContext(), R.layout.dialog_year_picker, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        yearPicker = view.findViewById(R.id.year_picker);
        if (CommonHelper.isSpecialMode()){
            yearPicker.setItemTextSize(DensityUtil.toPixels(getContext(),24.0F));
        }else {
            yearPicker.setItemTextSize(DensityUtil.toPixels(getContext(),16.0F));
        }
        yearPicker.setCurtain(true);
        yearPicker.setCurved(true);
        // Redraws the wheel so the text size, curtain and curve set above take effect.
        yearPicker.invalidate();
        view.findViewById(R.id.define).setOnClickListener(new DispButtonClickListener(11,this));
        view.findViewById(R.id.cancel).setOnClickListener(new ClickActionListener(11,this));
        // show() is called inside the constructor, so yearPicker is already set when the dialog
        // appears and callers do not need to show it.
        show();
    }
    public YearPicker yearPicker;
}
