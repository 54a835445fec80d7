/*
 * Forwards every item click on the Bluetooth list to the fragment's onItemClick with the parent,
 * view, position and id unchanged.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.AdapterView;

public final class BluetoothItemClickListener implements AdapterView.OnItemClickListener {
    public final A1BluetoothFragment fragment;

    public BluetoothItemClickListener(A1BluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
