/*
 * Shows the connected VCI's details and connection state, and lets the user disconnect it. The
 * serial and check code come from preferences, with a placeholder when they are empty. Firmware
 * and dynamic versions are loaded by two background tasks on the io scheduler and delivered to
 * observers on the main thread. The connection hint and image are redrawn at the end of layout
 * setup and on each VCI change event.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.MultiTaskAction;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import app.callbacks.AppInitHelper;
import app.config.AppState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.dispatch2.ScreenInfo;

public class A1MyVciActivity extends A1BaseActivity {
    public static final int defaultStatus = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_my_vci;
    }

    @BindView(R.id.my_vci)
    TextView myVci;
    @BindView(R.id.vci_hint)
    TextView vciHint;
    @BindView(R.id.sn_code)
    TextView snCode;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.firmware_version)
    TextView firmwareVersion;
    @BindView(R.id.communication_version)
    TextView communicationVersion;
    @BindView(R.id.dynamic_version)
    TextView dynamicVersion;
    @BindView(R.id.disconnect)
    TextView disconnect;
    @BindView(R.id.image)
    ImageView updateImage;

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.my_vci);


        // An empty serial shows the seria_rule text when a VCI is connected (VciStatus 1) and
        // "---" otherwise. The same value fills both the title view and the serial view.
        String serial = AppPreferences.getSerial();
        if (TextUtils.isEmpty(serial)) {
            if (JNIConstant.VciStatus == 1) {
                serial = getString(R.string.seria_rule);
            } else {
                serial = "---";
            }
        }
        myVci.setText(serial);
        snCode.setText(serial);

        // The check code follows the same fallback: seria_rule when connected, otherwise "---".
        String checkCode = AppPreferences.getCheckCode();
        if (TextUtils.isEmpty(checkCode)) {
            if (JNIConstant.VciStatus == 1) {
                checkCode = getString(R.string.seria_rule);
            } else {
                checkCode = "---";
            }
        }

        password.setText(checkCode);
        // The firmware and dynamic version lookups run as independent streams, so either may
        // finish first.
        reactive.RxObservable.create(new AppInitHelper(0))
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyVciFirmwareObserver(this));

        reactive.RxObservable.create(new MultiTaskAction(0)).subscribeOn(rx.holder.Schedulers.ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyVciDynamicVersionObserver(this));

        updateConnectionStatus();
    }

    @Override
    public final void onVciChanged(Vci vci) {
        updateConnectionStatus();
    }

    public final void updateConnectionStatus() {
        // Only VciStatus 1 counts as connected. It shows the connect text and the disconnect
        // button; any other value hides the button.
        if (JNIConstant.VciStatus == 1) {
            vciHint.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
            vciHint.setText(CommonHelper.getString2(R.string.vci_blue_connect));
            disconnect.setVisibility(View.VISIBLE);
        } else {
            vciHint.setText(CommonHelper.getString2(R.string.vci_blue_disconnect));
            vciHint.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
            disconnect.setVisibility(View.GONE);
        }
        String state = AppState.state;
        // The image resource is picked by ScreenInfo.getVciImageRes on every status refresh.
        updateImage.setImageResource(ScreenInfo.getVciImageRes());
    }

    @OnClick({R.id.disconnect})
    public void onDisconnect(View v) {
        // The saved Bluetooth device is cleared and userDisconnected is set before disconnect()
        // runs, so the flag is already true during the disconnect. The screen then closes.
        FileUtils2.saveBluetoothBean(null);
        BluetoothConnector.userDisconnected = true;
        BluetoothConnector.disconnect();
        finish();
    }

}
