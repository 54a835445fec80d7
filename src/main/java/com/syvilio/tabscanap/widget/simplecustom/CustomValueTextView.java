/*
 * Text view that shows a number, either an int or a float rounded to zero, one or two decimals.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * INTRODUCTION：自定义数显
 */
public class CustomValueTextView extends AppCompatTextView {

    public CustomValueTextView(@NonNull Context context) {
        super(context);
    }

    public CustomValueTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomValueTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Keep
    public void setTextValue(int value) {
        setText(String.valueOf(value));
    }

    @Keep
    public void setTextFloatValue0(float value) {
        // String.format uses the default locale and rounds half up, so 2.5 shows as 3 and some
        // locales print a comma. For example, 3.456 shows as 3, 3.5 or 3.46 in the three float
        // setters.
        setText(String.format("%.0f", value));
    }

    @Keep
    public void setTextFloatValue1(float value) {
        setText(String.format("%.1f", value));
    }

    @Keep
    public void setTextFloatValue2(float value) {
        setText(String.format("%.2f", value));
    }

}
