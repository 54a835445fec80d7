/*
 * Backs a list view with the given list of Bluetooth devices, one row per device in list order,
 * with the position as the row id. Each row shows the device name and a status. The status reads
 * connecting for the device whose address equals selectedAddress and disconnect for all others.
 * The list is used as given, so changes to it or to selectedAddress appear as rows are redrawn,
 * for example after notifyDataSetChanged.
 */
package devicelist;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvilio.tabscana1.R;

import java.util.List;

/**
 * Lists found Bluetooth devices by name; the one whose address is selectedAddress is marked as
 * chosen.
 */
public final class DeviceListAdapter extends BaseAdapter {
    public final List<BluetoothDevice> devices;
    /** Address of the chosen device; empty when none is chosen. */
    public String selectedAddress = "";

    public DeviceListAdapter(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return this.devices.size();
    }

    @Override
    public Object getItem(int position) {
        return this.devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so both of its texts are set again every time to replace the
        // previous device's values.
        View view = convertView != null ? convertView
                : View.inflate(parent.getContext(), R.layout.item_vci_blue_view, null);
        BluetoothDevice device = this.devices.get(position);
        TextView nameView = view.findViewById(R.id.tv_name);
        TextView pairView = view.findViewById(R.id.tv_Pair);
        nameView.setText(device.getName());
        pairView.setText(device.getAddress().equals(this.selectedAddress)
                ? R.string.vci_blue_connecting : R.string.vci_blue_disconnect);
        return view;
    }
}
