/*
 * Declares the splash layout's binding, which exposes the RelativeLayout stored in the field root
 * and binds no variables; inflate builds it with DataBindingUtil.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActObdgoProSplashBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RelativeLayout root;

  static {
    // No observable fields are tracked, so the 0 passed to super matches.
    LOCAL_FIELD_COUNT = 0;
  }

  public ActObdgoProSplashBinding(Object _bindingComponent, View _root, RelativeLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  @NonNull
  public static ActObdgoProSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil chooses the binding class for this layout; with a null parent and
    // attachToRoot false, the caller must attach the root view.
    return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_splash, null, false);
  }
}
