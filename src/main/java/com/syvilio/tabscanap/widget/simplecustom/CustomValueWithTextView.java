/*
 * Text view that formats an int through a replaceable format string before showing it.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomValueWithTextView extends AppCompatTextView {
    /**
     * Must contain conversions that accept a single int, or String.format throws in setTextValue.
     * The default turns 42 into 42%, where %% prints a literal percent sign. Changing the format
     * does not refresh the text already shown.
     */
    public String format = "%d%%";

    public CustomValueWithTextView(@NonNull Context context) {
        super(context);
    }

    public CustomValueWithTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomValueWithTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setTextValue(int value) {
        setText(String.format(format, value));
    }
}
