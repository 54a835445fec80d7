/*
 * Forwards a debounced click on the auto_vin view to the activity's autoVin, which restarts the
 * VIN read.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AutoVinClickListener extends DebouncingOnClickListener {
  public final AutoDiagActivity t;

  public AutoVinClickListener(AutoDiagActivity t) {
    this.t = t;
  }

  @Override
  public final void doClick(View view) {
    t.autoVin();
  }
}
