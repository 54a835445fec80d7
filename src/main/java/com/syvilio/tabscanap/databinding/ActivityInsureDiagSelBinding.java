/*
 * Implements ViewBinding with only getRoot, which returns null; no views are held.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ActivityInsureDiagSelBinding implements androidx.viewbinding.ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
