/*
 * Sets a VehicleResultsAdapter.ViewHolder's result text and arrow image from its row view.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding". Each call
 * gives ViewFinder the layout id, the quoted field name and the widget class.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class VehicleResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public VehicleResultsAdapter$ViewHolder_ViewBinding(VehicleResultsAdapter.ViewHolder target, View source) {
    target.resultTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.resultTV, "field 'resultTV'"), R.id.resultTV, "field 'resultTV'", TextView.class);
    target.arrowIV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.arrowIV, "field 'arrowIV'"), R.id.arrowIV, "field 'arrowIV'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
