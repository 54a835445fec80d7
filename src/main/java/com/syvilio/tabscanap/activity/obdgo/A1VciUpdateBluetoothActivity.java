/*
 * Connect screen shown before a VCI update. A button starts the Bluetooth check, another shows a
 * help dialog, and exitOnBluetoothOff closes the loading dialog and shows the Bluetooth dialog
 * fragment. When a VciStatus event arrives while JNIConstant.VciStatus is 1, the dialog is closed,
 * a centered success toast appears and A1VciUpdateActivity is started.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.Gravity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.fragment.obdgo.A1HowToConnectFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import app.dispatch2.ScreenInfo;

public class A1VciUpdateBluetoothActivity extends A1BlueBaseActivity {

    /**
     * Both dialog fragments are single instances created with the activity and shown again on each
     * request.
     */
    public final A1BluetoothFragment bluetoothFragment = new A1BluetoothFragment();
    public final A1HowToConnectFragment howToConnectFragment = new A1HowToConnectFragment();

    @BindView(R.id.image)
    ImageView updateImage;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_vci_connect;
    }

    @Override
    public final void exitOnBluetoothOff() {
        dismissLoadingDialog();
        FragmentManager manager = getSupportFragmentManager();
        bluetoothFragment.show(manager, "Bluetooth");
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.a1_blue_connect);
        updateImage.setImageResource(ScreenInfo.getVciImageRes());
    }

    @OnClick(R.id.to_bluetooth)
    public void onToBluetoothClicked() {
        startBluetoothCheck();
    }

    @OnClick(R.id.how_to_connect)
    public void onHowToConnectClicked() {
        FragmentManager manager = getSupportFragmentManager();
        howToConnectFragment.show(manager, "Help");
    }

    @Override
    public final void onVciChanged(Vci event) {
        // Only status events are handled, and only once the shared status reads 1, the same value
        // the update screen reads as the VCI being back.
        if (event.state == Vci.State.VciStatus) {
            if (JNIConstant.VciStatus == 1) {
                if (bluetoothFragment != null) {
                    bluetoothFragment.dismiss();
                    android.view.View toastView = android.view.View.inflate(com.blankj.utilcode.util.Utils.getApp(), R.layout.toast_blue_success, null);
                    // The toast uses a custom layout and is centered through the default maker.
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.getDefaultMaker().show(toastView);
                    startActivityOptionalFinish(A1VciUpdateActivity.class, Boolean.TRUE);
                }
            }
        }
    }

}
