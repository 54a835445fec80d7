/*
 * Toggles a dropdown of choices under an input row. A tap dismisses the popup if it is showing.
 * Otherwise the popup is sized to the row's width and its item count, then shown above or below
 * the row depending on where the tapped view sits on screen. After it is shown, the popup's
 * adapter is told its data changed so the list is redrawn.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvilio.tabscanap.util.DensityUtil;

import java.util.List;

public final class InputPopupClickListener implements View.OnClickListener {
    public final List items;
    public final InputsAdapter.ViewHolder holder;

    public InputPopupClickListener(List items, InputsAdapter.ViewHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // With no items list the tap is ignored, even if the popup is already showing.
        if (items == null) {
            return;
        }
        if (holder.popupWindow.popupWindow.isShowing()) {
            holder.popupWindow.popupWindow.dismiss();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Log.i("InputsAdapter", "dev----location[0]:" + location[0] + ",location[1]:" + location[1]);
            // In the lower half of the screen the popup opens above the input field
            if (location[1] > ScreenUtils.getScreenHeight() / 2) {
                int width = holder.inputll.getWidth();
                holder.popupWindow.popupWindow.setWidth(width);
                // The count comes from the popup's own items, not this listener's list. Up to
                // three items the height is 38 dp each plus 10 dp, so 2 items give 86 dp; four or
                // more are capped at 115 dp.
                if (holder.popupWindow.items.size() < 4) {
                    holder.popupWindow.popupWindow.setHeight(
                            DensityUtil.dpToPx(holder.popupWindow.context, holder.popupWindow.items.size() * 38 + 10));
                } else {
                    holder.popupWindow.popupWindow.setHeight(DensityUtil.dpToPx(holder.popupWindow.context, 115));
                }
                int[] location1 = new int[2];
                holder.inputll.getLocationOnScreen(location1);
                // The negative y offset lifts the popup above the row by the row height plus the
                // popup height, less 10 pixels of overlap. The last argument is gravity 1, which
                // is Gravity.CENTER_HORIZONTAL.
                holder.popupWindow.popupWindow.showAsDropDown(holder.popupWindow.parentLayout, 0,
                        -(holder.inputll.getHeight() + holder.popupWindow.popupWindow.getHeight()) + 10, 1);
                holder.popupWindow.adapter.notifyDataSetChanged();
            } else {
                int width = holder.inputll.getWidth();
                holder.popupWindow.popupWindow.setWidth(width);
                if (holder.popupWindow.items.size() < 4) {
                    holder.popupWindow.popupWindow.setHeight(
                            DensityUtil.dpToPx(holder.popupWindow.context, holder.popupWindow.items.size() * 38 + 10));
                } else {
                    holder.popupWindow.popupWindow.setHeight(DensityUtil.dpToPx(holder.popupWindow.context, 115));
                }
                // In the upper half the popup drops straight below the parent layout with no
                // offset.
                holder.popupWindow.popupWindow.showAsDropDown(holder.popupWindow.parentLayout, 0, 0);
                holder.popupWindow.adapter.notifyDataSetChanged();
            }
        }
    }
}
