/*
 * Finds the dtc_name view in source through ViewFinder and casts it to TextView for an
 * A1IuprAdapter$ViewHolder target. The result stays in a local, and the constructor then ends with
 * throw null, raising NullPointerException; unbind does nothing.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1IuprAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1IuprAdapter$ViewHolder_ViewBinding(A1IuprAdapter$ViewHolder target, View source) {
    TextView nameView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_name, "field 'name'"), R.id.dtc_name, "field 'name'", TextView.class);
    // the holder has no field to receive the view
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
