/*
 * Swaps an input row's background between the focused and normal drawables as focus on the field
 * changes.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.MiscUtils;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final InputsAdapter.ViewHolder holder;

    public InputFocusChangeListener(InputsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            /*
             * 当焦点在自己这个VIewHolder里的时候要做的操作
             */
            if (MiscUtils.isFastClickWithin(500)) {
                return;
            }
            holder.inputll.setBackgroundResource(R.drawable.shape_oil_edt_bg_focused);
        } else {
            holder.inputll.setBackgroundResource(R.drawable.shape_oil_edt_bg_normal);
        }
    }
}
