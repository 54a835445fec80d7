/*
 * Wraps the root view inflated from act_zc_read_vin; the constructor is private, so inflate is the
 * only way to obtain one.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;

public final class ActZcReadVinBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  private ActZcReadVinBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZcReadVinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the XML root are not applied.
    return new ActZcReadVinBinding(inflater.inflate(R.layout.act_zc_read_vin, null, false));
  }
}
