/*
 * Lists Bluetooth devices and lets the user pick one to connect to. The selection saved through
 * StringUtils decides which row shows as connecting; every other row shows as disconnected. A row
 * tap saves the picked device and redraws the list. It then stops discovery on the shared adapter
 * from BluetoothManager and posts the BluetoothDevice on the event bus. notifyDataSetChanged
 * reloads the saved selection first, so any refresh shows the latest pick.
 */
package adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.StringUtils;
import bluetooth.BluetoothManager;
import eventbus.EventBusHelper;

import java.util.ArrayList;

public final class BluetoothDeviceAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList devices;
    public BluetoothBean connected;

    public BluetoothDeviceAdapter(BaseActivity context, ArrayList devices) {
        this.context = context;
        // The caller's devices are copied into a new list, so later changes to the caller's list
        // don't reach this adapter.
        this.devices = new ArrayList<BluetoothDevice>();
        this.devices.addAll(devices);
        // The saved selection is loaded once here and again on each notifyDataSetChanged.
        connected = StringUtils.getSavedBluetoothBean();
    }

    @Override
    public final int getCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public final Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        DeviceHolder holder;
        // The first use inflates the row and caches its three views in a DeviceHolder tag;
        // recycled rows reuse them.
        if (view == null) {
            view = View.inflate(context, R.layout.item_vci_blue_view, null);
            holder = new DeviceHolder();
            holder.root = view.findViewById(R.id.root_view);
            holder.nameView = view.findViewById(R.id.tv_name);
            holder.pairView = view.findViewById(R.id.tv_Pair);
            view.setTag(holder);
        } else {
            holder = (DeviceHolder) view.getTag();
        }
        final BluetoothDevice btDevice = (BluetoothDevice) devices.get(i);
        // A device with no name shows a placeholder string resource instead of null.
        holder.nameView.setText(btDevice.getName() == null ? ResUtils.getString2(R.string.frame_trouble_state_one) : btDevice.getName());
        // Matching is by address, so the saved device is highlighted even when its scanned name
        // differs; the saved name then replaces the scanned one.
        if (connected != null && connected.getAddress().equals(btDevice.getAddress())) {
            holder.nameView.setText(connected.getName());
            holder.pairView.setText(ResUtils.getString2(R.string.vci_blue_connecting));
            holder.pairView.setTextColor(ResUtils.getColorRes(R.color.color_blue7));
            holder.nameView.setTextColor(ResUtils.getColorRes(R.color.color_blue7));
        } else {
            // Text and both colours are set in this branch too, so a recycled row that was
            // highlighted turns grey again.
            holder.pairView.setText(ResUtils.getString2(R.string.vci_blue_disconnect));
            holder.pairView.setTextColor(ResUtils.getColorRes(R.color.color_gray_dk4));
            holder.nameView.setTextColor(ResUtils.getColorRes(R.color.color_gray_dk4));
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BluetoothBean bean = new BluetoothBean();
                bean.setAddress(btDevice.getAddress());
                bean.setName(btDevice.getName());
                // Saving must come before notifyDataSetChanged. That call reloads the selection,
                // and the tapped row turns to connecting only if the new bean is already stored.
                StringUtils.saveBluetoothBean(bean);
                notifyDataSetChanged();
                // Any running discovery is cancelled before the device is posted; when the shared
                // adapter is null this step is skipped.
                BluetoothAdapter bluetoothAdapter = BluetoothManager.Holder.INSTANCE.bluetoothAdapter;
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.cancelDiscovery();
                }
                EventBusHelper.getInstance().post(btDevice);
            }
        });
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Reloaded before super, so the getView calls that follow the refresh see the current
        // selection.
        connected = StringUtils.getSavedBluetoothBean();
        super.notifyDataSetChanged();
    }

    public final class DeviceHolder {
        public RelativeLayout root;
        public TextView nameView;
        public TextView pairView;
    }
}
