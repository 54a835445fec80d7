package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.FileUtils2;

/**
 * Tapping a device in the Bluetooth list selects or deselects it as the saved VCI.
 */
public final class VciItemClickListener implements AdapterView.OnItemClickListener {
    public final VciActivity activity;

    public VciItemClickListener(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VciActivity activity = this.activity;
        // position indexes bondedDevices directly, so the list and the adapter must stay in sync.
        BluetoothBean item = (BluetoothBean) activity.bondedDevices.get(position);
        BluetoothBean savedBT = FileUtils2.getSavedBluetoothBean();

        // When VciStatus is 1, the current connection is dropped before the saved device changes.
        if (JNIConstant.VciStatus == 1) {
            BluetoothConnector.initialized = true;
            BluetoothConnector.disconnect();
        }
        // clicking the saved device again forgets it, any other device becomes the saved one
        if (savedBT == null || !savedBT.getAddress().equals(item.getAddress())) {
            FileUtils2.saveBluetoothBean(item);
        } else {
            FileUtils2.saveBluetoothBean(null);
        }

        // The list is redrawn so the saved mark follows the change.
        activity.refreshBondedList();
    }
}
