/*
 * Binds the choice row holder's check box and radio button by looking each up by id and casting it
 * to its AppCompat type, in the constructor only.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class ProDiagSelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagSelectItemAdapter$ViewHolder_ViewBinding(ProDiagSelectItemAdapter.ViewHolder holder,
      View view) {
    // The checkbox id comes from the appcompat library's R class imported above, while the radio
    // button id names the app's R class in full.
    holder.checkbox = ViewFinder.castView(ViewFinder.findView(view, R.id.checkbox,
        "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    holder.radiobutton = ViewFinder.castView(ViewFinder.findView(view, com.syvilio.tabscana1.R.id.radiobutton,
        "field 'radiobutton'"), com.syvilio.tabscana1.R.id.radiobutton, "field 'radiobutton'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
