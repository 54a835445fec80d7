/*
 * Makes a LinearLayout take the full size its parent offers.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BarLinearLayout extends LinearLayout {
    public BarLinearLayout(Context context) {
        super(context);
    }

    public BarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured normally first. If both spec sizes are positive, they then replace
        // the layout's own measured size whatever the spec mode, so an AT_MOST limit is filled
        // completely. A zero size, which UNSPECIFIED specs usually carry, keeps the normal result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (measureWidth > 0 && measureHeight > 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
