/*
 * Each click switches the activity's coordinator layout between visible and gone, and sets the
 * floating button icon to match.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syvilio.tabscana1.R;

public final class ToggleListVisibilityListener implements View.OnClickListener {

    public final CarDispListActivity activity;

    public ToggleListVisibilityListener(CarDispListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CarDispListActivity activity = this.activity;
        CoordinatorLayout coordinatorLayout = activity.coordinatorLayout;
        // Only GONE counts as hidden, so a layout that is INVISIBLE is treated as shown and set to
        // GONE on click.
        boolean shouldShowLayout = coordinatorLayout.getVisibility() == View.GONE;
        if (shouldShowLayout) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            activity.floatingActionButton.setImageResource(
                    R.drawable.btn_floating_down); // 切换浮动按钮的图标为向下箭头
        } else {
            coordinatorLayout.setVisibility(View.GONE);
            activity.floatingActionButton.setImageResource(
                    R.drawable.btn_floating_up); // 切换浮动按钮的图标为向上箭头
        }
    }
}
