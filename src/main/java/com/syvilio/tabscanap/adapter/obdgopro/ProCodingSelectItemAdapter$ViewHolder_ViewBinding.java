/*
 * Fills the checkbox and radiobutton fields of a ProCodingSelectItemAdapter.ViewHolder from its
 * inflated row view. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary name plus _ViewBinding and runs this constructor.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class ProCodingSelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProCodingSelectItemAdapter$ViewHolder_ViewBinding(
      ProCodingSelectItemAdapter.ViewHolder target, View source) {
    // Each view is found by its id inside source and then cast to the field's widget type. The
    // quoted label names the field being filled.
    target.checkbox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.radiobutton = ViewFinder.castView(ViewFinder.findRequiredView(source, com.syvilio.tabscana1.R.id.radiobutton, "field 'radiobutton'"), com.syvilio.tabscana1.R.id.radiobutton, "field 'radiobutton'", AppCompatRadioButton.class);
  }

    @Override
    public void unbind() {
    }
}
