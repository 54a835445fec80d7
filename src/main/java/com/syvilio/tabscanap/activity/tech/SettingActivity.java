/*
 * Settings screen with about, update and Bluetooth entries, which the layout binds through
 * TechSettingHandler. The VCI status text is set when the layout is ready and again on every VCI
 * change; only status 1 counts as connected. If the VCI connects while the Bluetooth fragment is
 * attached, the fragment is dismissed and a centred success toast appears. refreshState, reached
 * after the location checks, shows that fragment, reusing one instance.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1AboutActivity;
import com.syvilio.tabscanap.activity.obdgo.A1AppUpdateActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.databinding.ActTechSettingBinding;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;

import handler.TechSettingHandler;

public class SettingActivity extends BlueBaseActivity implements TechSettingHandler {

    public static final int DEFAULT_STATE = 0;

    public ActTechSettingBinding binding;
    public AppTitleBar titleBar;
    public A1BluetoothFragment bluetoothFragment;

    @Override
    public final View getOptionalLayoutView() {
        return titleBar.getBarView();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = ActTechSettingBinding.inflate(getLayoutInflater());
            // Setting the handler lets the layout's click bindings call about, update and
            // bluetooth on this activity.
            binding.setHandler(this);
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        titleBar.setTitle(R.string.setting);
        titleBar.setLeftImage(R.drawable.back_selector);
        titleBar.setOnLeftClickListener(v -> finish());

        // The text treats only status 1 as connected, while bluetooth() treats any nonzero status
        // as connected.
        binding.statusText.setText(JNIConstant.VciStatus == 1 ? CommonHelper.getString2(R.string.vci_blue_connect) : CommonHelper.getString2(R.string.vci_blue_disconnect));
    }


    @Override
    public final void onVciChanged(Vci vci) {
        binding.statusText.setText(JNIConstant.VciStatus == 1 ? CommonHelper.getString2(R.string.vci_blue_connect) : CommonHelper.getString2(R.string.vci_blue_disconnect));
        if (JNIConstant.VciStatus == 1) {
            // The fragment must be both created and attached, so the success toast appears only
            // when the dialog was on screen.
            if (bluetoothFragment != null && bluetoothFragment.isAdded()) {
                bluetoothFragment.dismiss();
                // The toast view is inflated with the application context from Utils.getApp() and
                // a null parent.
                View toastView = View.inflate(com.blankj.utilcode.util.Utils.getApp(), R.layout.toast_blue_success, null);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.getDefaultMaker().show(toastView);
            }
        }
    }

    /**
     * Shows the Bluetooth connection dialog.
     */
    @Override
    public final void refreshState() {
        dismissLoadingDialog();
        // The fragment is created once and shown again on later calls.
        if (bluetoothFragment == null) {
            bluetoothFragment = new A1BluetoothFragment();
        }
        bluetoothFragment.show(getSupportFragmentManager(), "Bluetooth");
    }

    @Override
    public void about(View view) {
        startActivityClearTop(A1AboutActivity.class, false);
    }

    @Override
    public void update(View view) {
        startActivityClearTop(A1AppUpdateActivity.class, false);
    }

    @Override
    public void bluetooth(View view) {
        // Status 0 opens the connect screen; any other value opens the VCI details, matching the
        // main screen.
        if (JNIConstant.VciStatus == 0) {
            startActivityClearTop(A1OBDConnectActivity.class, false);
        } else {
            startActivityClearTop(A1MyVciActivity.class, false);
        }

    }

}
