/*
 * RecyclerView that copies the size offered by its parent into its own layout params.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BarRecylerView extends RecyclerView {
    public BarRecylerView(@NonNull Context context) {
        super(context);
    }

    public BarRecylerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The measured size still comes from super. When both spec sizes are positive they are
        // written into the layout params, so the parent's next measure pass treats this view as
        // that fixed pixel size instead of match_parent or wrap_content. Layout params must
        // already exist, as they do once the view has a parent.
        super.onMeasure(widthSpec, heightSpec);
        int measureWidth = MeasureSpec.getSize(widthSpec);
        int measureHeight = MeasureSpec.getSize(heightSpec);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        if (measureWidth > 0 && measureHeight > 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = measureWidth;
            layoutParams.height = measureHeight;
        }
    }


}
