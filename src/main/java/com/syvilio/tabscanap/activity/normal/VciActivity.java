/*
 * Drives the Bluetooth screen that shows a saved VCI device apart from the devices found by
 * discovery, and lets the user toggle Bluetooth, rescan and connect. onCreateInit wires the shared
 * BluetoothManager singleton to this activity, registers broadcast receivers and matches the UI to
 * the adapter's current state. Adapter power broadcasts then drive the inner receiver, which
 * resets the UI and, on STATE_ON, restarts scanning through startScan. Both scan paths clear
 * devices and refresh the list before asking for permissions, while refreshBondedList and
 * refreshDeviceList keep the two ListViews in step with bondedDevices and devices.
 */
package com.syvilio.tabscanap.activity.normal;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.NoOpObserver;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.StringUtils;

import adapter.VciBluetoothAdapter;
import adapter.BluetoothDeviceAdapter;
import background.BackgroundSchedulers;
import bluetooth.BluetoothManager;
import app.config.AppState;
import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;
import app.listener.VciItemClickListener;
import app.listener.VciLocationCallback;
import app.listener.VciSwitchListener;
import mainthread.MainSchedulers;
import permission.PermissionRequester;
import reactive.RxObservable;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

public class VciActivity extends BaseActivity {

    /**
     * Runtime permissions requested before each scan; the static block fills this once, according
     * to the running API level.
     */
    public static final String[] permissions;
    /**
     * Devices reported by discovery, cast to BluetoothDevice when read; the field is final, so it
     * is cleared in place rather than replaced.
     */
    public final ArrayList devices = new ArrayList();
    /**
     * Main-thread handler that the state receiver uses to post the device count reset.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PermissionRequester permissionRequester = new PermissionRequester(this);
    @BindView(R.id.bot_refresh_view)
    LinearLayout botRefreshView;
    @BindView(R.id.bot_img)
    ImageView botImg;
    @BindView(R.id.bot_tv)
    TextView botTv;
    @BindView(R.id.bt_devices)
    TextView btDevices;
    @BindView(R.id.bt_list_view_ll)
    LinearLayout btListViewLl;
    @BindView(R.id.bt_connect_listview)
    ListView vciBlueBondList;
    @BindView(R.id.bt_noconnect_listview)
    ListView vciBlueList;
    @BindView(R.id.open_bt_switch)
    SwitchCompat openBtSwitch;
    public boolean btEnabled;
    public boolean locationGranted;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Holds at most one entry, the saved BluetoothBean; refreshBondedList replaces the whole list
     * on each call, and startDiscovery only tries to connect when it is non-empty.
     */
    public ArrayList bondedDevices = new ArrayList();
    public boolean pendingConnect = false;
    public BluetoothDeviceAdapter deviceAdapter;
    public VciBluetoothAdapter bondedAdapter;
    public ExitDialog exitDialog;
    public LoadingDialog loadingDialog;
    /**
     * Registered on rootActivity in onCreateInit and unregistered in onDestroy, so those two calls
     * must stay paired.
     */
    public final BluetoothStateReceiver stateReceiver = new BluetoothStateReceiver();

    static {
        ArrayList strings = new ArrayList();
        // From Android 12 (API 31), scanning and connecting need the runtime BLUETOOTH_*
        // permissions; older versions need location permission to get discovery results instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            strings.add(Manifest.permission.BLUETOOTH_SCAN);
            strings.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            strings.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            strings.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            strings.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        permissions = (String[]) strings.toArray(new String[0]);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_vci;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.bluetooth), false);
        BluetoothManager bm = BluetoothManager.Holder.INSTANCE;
        // The default adapter is stored both in the shared manager and in this activity, so both
        // work on the same instance.
        bluetoothAdapter = bm.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        rootActivity.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        Context applicationContext = rootActivity.getApplicationContext();
        // Gives the manager's discovery listener a reference to this activity before the receiver
        // that feeds it is registered.
        bm.discoveryListener = new BluetoothDiscoveryListener(this);
        IntentFilter discoveryFilter = new IntentFilter();
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the application context, not the activity, so these broadcasts reach the
        // manager's receiver separately from stateReceiver.
        applicationContext.registerReceiver(bm.receiver, discoveryFilter);
        // handle current state
        if (bm.bluetoothAdapter.isEnabled()) {
            botRefreshView.setEnabled(true);
            openBtSwitch.setChecked(true);
            btEnabled = true;
            btListViewLl.setVisibility(View.VISIBLE);
            startScan();
            int logLevel = AppConstants.logLevel;
        } else {
            botRefreshView.setEnabled(false);
            int logLevel = AppConstants.logLevel;
            openBtSwitch.setChecked(false);
            btListViewLl.setVisibility(View.GONE);
        }
        vciBlueBondList.setOnItemClickListener(new VciItemClickListener(this));
        openBtSwitch.setOnCheckedChangeListener(new VciSwitchListener(this));
        // The refresh button reruns discovery through the static startDiscovery.
        botRefreshView.setOnClickListener(v -> startDiscovery(this));
        String logTag = AppState.logTag;
        // When a title bar exists, its title layout is hidden and its click handler removed.
        if (rootLayout.titleBar != null) {
            rootLayout.titleBar.titleLayout.setVisibility(View.GONE);
            rootLayout.titleBar.titleLayout.setOnClickListener(null);
        }
    }

    @Override
    public final void onVciStatusChanged(Vci event) {
        super.onVciStatusChanged(event);
        refreshBondedList();
    }

    // clears the found devices and scans again once permissions are granted
    private void startScan() {
        // Marks Bluetooth as on, so the permission request below runs; its result goes to
        // VciLocationCallback.
        btEnabled = true;
        if (devices != null) {
            devices.clear();
        }
        // Shows the emptied list before any new results arrive.
        refreshDeviceList();
        if (btEnabled) {
            permissionRequester.request(permissions).subscribe(new VciLocationCallback(this));
        }
    }

    /**
     * Rebuilds bondedDevices from the saved bean and removes the first discovered device with the
     * same address, so it is not listed twice. It then creates or updates the bound adapter.
     * Example: saved address AA and devices [AA, BB] give bondedDevices [bean] and devices [BB].
     * With no saved bean, the list stays empty.
     */
    public final void refreshBondedList() {
        bondedDevices = new ArrayList();
        BluetoothBean bean = StringUtils.getSavedBluetoothBean();
        if (null != bean) {
            bondedDevices.add(bean);
            for (Iterator iterator = devices.iterator(); iterator.hasNext(); ) {
                Object o = iterator.next();
                if (((BluetoothDevice) o).getAddress().equals(bean.getAddress())) {
                    iterator.remove();
                    // Breaks after the first match: one removal is enough, and the iterator is not
                    // used again once refreshDeviceList has read devices.
                    refreshDeviceList();
                    break;
                }
            }
        }
        // The adapter is created on the first call; later calls hand it the new list and notify
        // it, because bondedDevices is a fresh object each time.
        if (bondedAdapter == null) {
            bondedAdapter = new VciBluetoothAdapter(rootActivity, bondedDevices);
            if (vciBlueBondList != null) {
                vciBlueBondList.setAdapter(bondedAdapter);
            }
        } else {
            bondedAdapter.devices = bondedDevices;
            bondedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call creates the adapter with devices and binds it if the ListView exists; later
     * calls replace the adapter's list contents with the current devices and notify the view.
     */
    public final void refreshDeviceList() {
        if (deviceAdapter == null) {
            deviceAdapter = new BluetoothDeviceAdapter(rootActivity, devices);
            if (vciBlueList != null) {
                vciBlueList.setAdapter(deviceAdapter);
            }
        } else {
            ArrayList items = deviceAdapter.devices;
            items.clear();
            items.addAll(this.devices);
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1313 with result 0 (Activity.RESULT_CANCELED) dismisses the dialog;
        // other results just go through the base class.
        if (1313 == requestCode && 0 == resultCode) {
            dismissDialog();
        }
    }

    /**
     * With an adapter present but switched off, only a toast is shown. Otherwise, including when
     * the adapter is null, discovery is restarted and, if a saved device exists, a connection is
     * started.
     */
    public static void startDiscovery(VciActivity vciActivity) {
        if (null != vciActivity.bluetoothAdapter && !vciActivity.bluetoothAdapter.isEnabled()) {
            ToastUtils2.show(CommonHelper.getString2(R.string.openBt));
        } else {
            if (null != vciActivity.bluetoothAdapter) {
                vciActivity.bluetoothAdapter.cancelDiscovery();
            }
            vciActivity.devices.clear();
            vciActivity.refreshDeviceList();
            // The count label reads "0" here, since devices was just cleared.
            vciActivity.btDevices.setText(String.valueOf(vciActivity.devices.size()));
            if (vciActivity.btEnabled) {
                vciActivity.permissionRequester.request(permissions)
                        .subscribe(new VciLocationCallback(vciActivity));
            }
            if (null != vciActivity.bondedDevices && vciActivity.bondedDevices.size() > 0) {
                boolean reconnect = BluetoothConnector.reconnect;
                BluetoothConnector.context = Utils.getApp();
                // The read buffer is 1024 bytes when the session stores no VCI type, and 4096
                // otherwise.
                BluetoothConnector.buffer = new byte[CommonHelper.isEmpty(SessionUtil.getVciType()) ? 1024 : 4096];
                // connect to the saved VCI off the main thread
                RxObservable.create(emitter -> BluetoothConnector.connect(vciActivity, emitter))
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(new NoOpObserver());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any discovery still running before the state receiver is removed.
        bluetoothAdapter.cancelDiscovery();
        rootActivity.unregisterReceiver(stateReceiver);
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        dismissDialog();
    }

    /**
     * EventBus delivers posted BluetoothDevice events here on the main thread; the current link is
     * dropped, with reconnect set, before any bonding starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reConnect(BluetoothDevice dev) {
        BluetoothConnector.reconnect = true;
        BluetoothConnector.disconnect();
        if (dev.getBondState() == BluetoothDevice.BOND_NONE) {
            // createBond returns true once bonding has started, not finished, so the list refresh
            // happens while the bond is still pending.
            if (dev.createBond()) {
                refreshBondedList();
            }
        }
    }

    /**
     * Mirrors adapter power transitions onto the switch, the refresh button and the list
     * container; it is registered only for ACTION_STATE_CHANGED.
     */
    private class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra gives 0, which matches no case and falls to default.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                int logLevel = AppConstants.logLevel;
                switch (state) {
                    case BluetoothAdapter.STATE_OFF: {
                        dismissDialog();
                        botRefreshView.setEnabled(false);
                        btListViewLl.setVisibility(View.GONE);
                        openBtSwitch.setChecked(false);
                        openBtSwitch.setEnabled(true);
                        String logTag = AppState.logTag;
                        // The count reset is posted to the main handler rather than set inline.
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                btDevices.setText(String.valueOf(0));
                            }
                        });
                        break;
                    }
                    // During transitions the switch is disabled so it cannot be toggled
                    // mid-change; it is enabled again on STATE_OFF or STATE_ON.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        botRefreshView.setEnabled(false);
                        openBtSwitch.setChecked(false);
                        openBtSwitch.setEnabled(false);
                        btListViewLl.setVisibility(View.GONE);
                        // Discovered devices are dropped while Bluetooth powers off; the list
                        // stays hidden and is refreshed on the next scan.
                        devices.clear();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        botRefreshView.setEnabled(false);
                        openBtSwitch.setChecked(true);
                        openBtSwitch.setEnabled(false);
                        break;
                    case BluetoothAdapter.STATE_ON: {
                        dismissDialog();
                        btListViewLl.setVisibility(View.VISIBLE);
                        botRefreshView.setEnabled(true);
                        String logTag = AppState.logTag;
                        openBtSwitch.setEnabled(true);
                        // Turning Bluetooth on starts a fresh scan, the same path onCreateInit
                        // takes when it finds Bluetooth already on.
                        startScan();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
