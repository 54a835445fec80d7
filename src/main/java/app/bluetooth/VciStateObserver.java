/*
 * Observer that refreshes A1BluetoothFragment's list adapter whenever a Vci update arrives with
 * state VciStatus.
 */
package app.bluetooth;

import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;

public final class VciStateObserver implements Observer {
    public final A1BluetoothFragment fragment;

    public VciStateObserver(A1BluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A non-Vci value throws ClassCastException; other states, or an adapter still null, cause
        // no refresh.
        Vci vci = (Vci) o;
        if (vci.state == Vci.State.VciStatus) {
            BaseAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
