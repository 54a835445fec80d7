/*
 * Toggles the expanded flag on its version, then shows or hides the row's description with the
 * matching arrow icon, as A1AppStoreAdapter.onBindViewHolder does. The flag is stored on the
 * version, so a later rebind of the row keeps this state. This code and that branch must change
 * together to stay consistent.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

public final class ExpandClickListener implements View.OnClickListener {
  public final SoftwareProductVersion version;
  public final A1AppStoreAdapter.ViewHolder h;

  public ExpandClickListener(SoftwareProductVersion version, A1AppStoreAdapter.ViewHolder h) {
    this.version = version;
    this.h = h;
  }

  @Override
  public void onClick(View v) {
    version.setVisible(!version.isVisible());
    if (version.isVisible()) {
      h.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
      h.decLayout.setVisibility(View.VISIBLE);
    } else {
      h.decApp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
      h.decLayout.setVisibility(View.GONE);
    }

  }
}
