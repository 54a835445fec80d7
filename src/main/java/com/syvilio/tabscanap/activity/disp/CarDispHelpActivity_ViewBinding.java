/*
 * Binds the help screen's one text view into helpStr, throwing with the field name if the id is
 * missing from the layout or is not a TextView.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class CarDispHelpActivity_ViewBinding implements Unbinder {

  @UiThread
  public CarDispHelpActivity_ViewBinding(CarDispHelpActivity target, View source) {
    target.helpStr = Utils.castView(Utils.findRequiredView(source, R.id.helpStr, "field 'helpStr'"), R.id.helpStr, "field 'helpStr'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
