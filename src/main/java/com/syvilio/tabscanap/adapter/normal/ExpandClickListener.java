/*
 * Shows or hides a row's description. Each click flips the item's visible flag, then sets the
 * arrow icon and description layout of the holder it was created with to match.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

public final class ExpandClickListener implements View.OnClickListener {

    public final SoftwareProductVersion version;
    public final AppStoreAdapter.ViewHolder holder;

    public ExpandClickListener(SoftwareProductVersion sw, AppStoreAdapter.ViewHolder viewHolder) {
        this.version = sw;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The flag is stored on the item, so onBindViewHolder restores the same expanded state
        // when the row is rebound.
        version.setVisible(!version.isVisible());
        if (version.isVisible()) {
            holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            holder.decLayout.setVisibility(View.VISIBLE);
        } else {
            holder.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
            holder.decLayout.setVisibility(View.GONE);
        }
    }
}
