/*
 * Dialog that lists Bluetooth devices whose names pass CommonHelper.isSupportedSerial so the user
 * can choose one. onStart sizes the window, registers the receiver and starts discovery. The
 * receiver then rebuilds, extends and reorders the devices list from scan, bond and pairing
 * broadcasts, and closes the dialog when Bluetooth turns off. A row tap saves or clears the choice
 * through FileUtils2, bonds if needed and opens a GATT connection with DeviceGattCallback.
 * onDestroyView cancels discovery and, when registered is set, unregisters the receiver.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import pairing.ReflectionUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;

import app.bluetooth.ScanResetTask;
import app.bluetooth.VciStateObserver;
import devicelist.DeviceListAdapter;
import eventbus.EventBusHelper;

public class A1BluetoothFragment extends DialogFragment {
    /**
     * Fallback when EXTRA_STATE is absent; 0 matches no handled state, so the switch does nothing.
     */
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.blue_list)
    ListView blueList;
    @BindView(R.id.search_hint)
    LinearLayout searchHint;
    public final int layoutId = R.layout.dialog_obdgo_bluetooth;
    /**
     * Row source: it is reseeded on each discovery start, grown on ACTION_FOUND and reordered on
     * bond changes, and onItemClick indexes it by row position.
     */
    public final ArrayList<BluetoothDevice> devices = new ArrayList<>();

    /**
     * Null until the first ACTION_DISCOVERY_STARTED; each use checks for null first.
     */
    public DeviceListAdapter adapter;
    public View rootView;
    /**
     * Guards unregisterReceiver so that onDestroyView does not unregister a receiver that onStart
     * never registered.
     */
    public boolean registered = false;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dialog layout only when the superclass returns no view; binding must come
        // before any broadcast that touches blueList or searchHint.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container);
        }
        ButterKnife.bind(this, rootView);
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(this, new VciStateObserver(this));
        return rootView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fragment_dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The background is made transparent and the window is sized in dp via
        // CommonHelper.dpToPx: 600 by 450 in special mode, else 300 by 400.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (CommonHelper.isSpecialMode()) {
            getDialog().getWindow().setLayout(CommonHelper.dpToPx(600), CommonHelper.dpToPx(450));
        } else {
            getDialog().getWindow().setLayout(CommonHelper.dpToPx(300), CommonHelper.dpToPx(400));
        }
        setCancelable(false);
        IntentFilter filter = new IntentFilter();
        // 设置监听事件action
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // Registered before discovery starts so the ACTION_DISCOVERY_STARTED broadcast that seeds
        // the list is not missed.
        Utils.getApp().registerReceiver(receiver, filter);
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
        registered = true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.getInstance().unregister(this);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.cancelDiscovery();

        if (registered) {
            Utils.getApp().unregisterReceiver(receiver);
            registered = false;
        }
    }

    @OnClick(R.id.view_bluetooth)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, then commits
     * with commitAllowingStateLoss so that showing after state is saved does not throw. A missing
     * field or refused access is only printed, and the fragment is still added.
     */
    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void dismiss() {
        // Skips super.dismiss while the fragment has no FragmentManager, as before it is added or
        // after it is removed.
        if (getFragmentManager() == null) return;
        super.dismiss();
    }

    //蓝牙状态变化
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each scan start clears the list, reseeds it with bonded devices that pass
            // isSupportedSerial and sets a new adapter, so rows from an earlier scan disappear.
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                searchHint.setVisibility(View.VISIBLE);
                devices.clear();
                Set<BluetoothDevice> devices2 = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                for (BluetoothDevice device : devices2) {
                    if (CommonHelper.isSupportedSerial(device.getName())) {
                        devices.add(device);
                    }
                }
                adapter = new DeviceListAdapter(devices);
                blueList.setAdapter(adapter);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                searchHint.setVisibility(View.GONE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // STATE_OFF closes the dialog with state loss allowed, since the broadcast may
                // arrive after the activity has saved its state.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_STATE);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        dismissAllowingStateLoss();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;

                    default:
                        break;

                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    // Nameless devices are dropped before both checks, so even the saved device is
                    // not bonded here while its name is unknown.
                    if (device.getName() == null) return;
                    BluetoothBean lastSelect = FileUtils2.getSelectedDevice();
                    //之前选择的设备未配对时，发起配对
                    if (lastSelect != null && lastSelect.getAddress().equalsIgnoreCase(device.getAddress()) && device.getBondState() == BluetoothDevice.BOND_NONE) {
                        device.createBond();
                    }

                    if (CommonHelper.isSupportedSerial(device.getName())) {
                        // BluetoothDevice.equals compares addresses, so a device reported twice,
                        // or already listed as bonded, keeps a single row.
                        if (!devices.contains(device)) {
                            devices.add(device);
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                    }

                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    // Moves the changed device to the top: a same-address entry is removed and the
                    // new object is inserted at index 0, so [A, B, C] with B changing becomes [B,
                    // A, C]. The break avoids a ConcurrentModificationException from removing
                    // during iteration, and an empty list stays empty.
                    if (devices.size() > 0) {
                        for (BluetoothDevice temp : devices) {
                            if (temp.getAddress().equals(device.getAddress())) {
                                devices.remove(temp);
                                break;
                            }
                        }
                        devices.add(0, device);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean lastSelect = FileUtils2.getSelectedDevice();
                // Only the saved device that is not yet bonded is answered; a null device makes
                // equalsIgnoreCase(null) false, so the later device calls are skipped. The ordered
                // broadcast is aborted only when setPin succeeded, which keeps it from
                // lower-priority receivers; any exception is printed and the broadcast continues.
                if (lastSelect != null && lastSelect.getAddress().equalsIgnoreCase(device == null ? null : device.getAddress()) && (device.getBondState() != BluetoothDevice.BOND_BONDED)) {
                    try {
                        boolean setPinResult = device.setPin("1234".getBytes(StandardCharsets.UTF_8));
                        ReflectionUtils.confirmPairing(device.getClass(), device);
                        if (setPinResult) {
                            abortBroadcast();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Tapping the selected row clears the saved device; tapping another row saves its address and
     * name, bonds it when unbonded and opens an auto-connecting GATT link.
     */
    @OnItemClick(R.id.blue_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A stale position, or a tap before the first discovery start, does nothing.
        if (devices != null && devices.size() > position && adapter != null) {
            BluetoothDevice device = devices.get(position);
            if (device.getAddress().equals(adapter.selectedAddress)) {
                //取消选择设备
                FileUtils2.saveSelectedDevice(null);
                adapter.selectedAddress = "";
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            } else {
                if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                }
                BluetoothBean bb = new BluetoothBean();
                bb.setAddress(device.getAddress());
                bb.setName(device.getName());
                FileUtils2.saveSelectedDevice(bb);
                adapter.selectedAddress = device.getAddress();
                adapter.notifyDataSetChanged();
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    device.createBond();
                }
                device.connectGatt(getActivity(), true, new DeviceGattCallback());
            }
            // When JNIConstant.VciStatus is 1, a ScanResetTask runs on a new thread, after
            // deselection as well as after selection.
            if (JNIConstant.VciStatus == 1) {
                new Thread(new ScanResetTask()).start();
            }
        }
    }
}
