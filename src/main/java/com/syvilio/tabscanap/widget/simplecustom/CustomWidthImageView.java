/*
 * Image view whose width is set in code rather than taken from its parent.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CustomWidthImageView extends AppCompatImageView {
    public int width;

    public CustomWidthImageView(@NonNull Context context) {
        super(context);
    }

    public CustomWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidth(int width) {
        this.width = width;
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is dropped and replaced by an EXACTLY spec of the stored width,
        // so the view is 0 pixels wide until setWidth is called. setWidth requests a layout so
        // that a new value is applied on the next measure pass.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
