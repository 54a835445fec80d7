/*
 * Binds a vehicle ViewHolder's two TextViews from its item view. Each field is found by id as a
 * required view and cast to TextView, with the field's name string passed to both lookups.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class VehiclesAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public VehiclesAdapter$ViewHolder_ViewBinding(VehiclesAdapter.ViewHolder target, View source) {
        target.vehicleTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vehicleTV, "field 'vehicleTV'"), R.id.vehicleTV, "field 'vehicleTV'", TextView.class);
        target.vehicleEx = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vehicle_ex, "field 'vehicleEx'"), R.id.vehicle_ex, "field 'vehicleEx'", TextView.class);
    }

    /**
     * Nothing is released here; the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
