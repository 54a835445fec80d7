/*
 * Guides the user to connect the VCI over Bluetooth. The screen offers a help dialog, a Bluetooth
 * check from the base class, and a button that leaves once connected. Both dialog fragments are
 * created with the activity and reused. A VCI event with status 1 dismisses the Bluetooth dialog,
 * shows a success toast and takes the same path as the "to diag" button.
 */
package com.syvilio.tabscanap.activity.obdgo;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.fragment.obdgo.A1HowToConnectFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;

import app.config.AppState;

public class A1OBDConnectActivity extends A1BlueBaseActivity {

    public final A1BluetoothFragment bluetoothFragment = new A1BluetoothFragment();
    public final A1HowToConnectFragment howToConnectFragment = new A1HowToConnectFragment();

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_obd_connect;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.a1_vci_obd);
        String state = AppState.state;
    }

    @Override
    public final void onVciChanged(Vci vci) {
        // The event's own status decides whether to react. onToDiagClicked then checks the global
        // JNIConstant.VciStatus, so it still shows the not-connected toast if that value is 0.
        if (vci.VciStatus == 1) {
            if (bluetoothFragment != null) {
                bluetoothFragment.dismiss();
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.blue_connect_success), true);
                onToDiagClicked();
            }
        }
    }

    @OnClick({R.id.how_to_connect})
    public void onHowToConnectClicked() {
        FragmentManager manager = getSupportFragmentManager();
        howToConnectFragment.show(manager, "Help");
    }

    @OnClick({R.id.to_bluetooth})
    public void onToBluetoothClicked() {
        startBluetoothCheck();
    }

    @OnClick({R.id.to_diag})
    public void onToDiagClicked() {
        // VciStatus 0 keeps the user here with a toast; any other value closes the screen.
        if (JNIConstant.VciStatus == 0) {
            CommonHelper.showToast(R.string.update_unconnect);
        } else {
            finish();
        }
    }


    @Override
    public final void exitOnBluetoothOff() {
        dismissLoadingDialog();
        // The visibility check keeps the Bluetooth dialog from being shown a second time while it
        // is already on screen.
        if (!bluetoothFragment.isVisible()) {
            bluetoothFragment.show(getSupportFragmentManager(), "Bluetooth");
        }
    }
}
