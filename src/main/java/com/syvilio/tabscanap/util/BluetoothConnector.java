/*
 * Opens and tracks one RFCOMM socket to a paired VCI, keeping the link in static fields that every
 * caller shares. connectBondedDevice picks the device (the selected one, else the saved one) and
 * hands it to connect(BluetoothDevice), which runs the socket connect on its own thread and waits
 * a bounded time for it. The Rx entry point connect(Context, emitter) wraps the same call for a
 * screen. A successful link reports VCI status 1 and starts a background sync task, and disconnect
 * closes the socket and reports status 0. connect and disconnect are synchronized on the class, so
 * they never run at once.
 */
package com.syvilio.tabscanap.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.io.IOException;
import java.util.UUID;

import app.startup.StartupTask;
import background.BackgroundSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import reactive.RxObservable;

/**
 * The Bluetooth link to the VCI: a serial (SPP) socket to the saved device. The link's state is
 * reported to the app through the diagnosis lifecycle (VCI status 1 connected, 0 not).
 */
public final class BluetoothConnector {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Upper bound for connect's join on the connecting thread; a device that has not accepted
     * within 10 000 ms is treated as a failure and its socket closed.
     */
    public static final long CONNECT_TIMEOUT_MS = 10_000L;

    public static Context appContext;
    public static Context context;
    /** Buffers for the data sent to and read from the VCI. */
    public static byte[] buffer;
    public static byte[] readBuffer;
    public static BluetoothSocket socket;
    /** True while ConnectRunnable is connecting the socket. */
    public static volatile boolean connectWaiting;
    /** The connector was set up for a link (set before a disconnect so it takes effect). */
    public static volatile boolean initialized;
    /** When set, the next Bluetooth ACL disconnect broadcast is skipped once. */
    public static volatile boolean isInitialized;
    /** True while the link is up. */
    public static volatile boolean connected;
    /** A lost link may be connected again. */
    public static volatile boolean reconnect;
    /** The user ended the link; it is not connected again on its own. */
    public static volatile boolean userDisconnected;

    /**
     * Connects the VCI the user picked (else the one saved when connected), which must be paired;
     * false when there is none, it is not paired, Bluetooth is off or the connection fails.
     */
    public static boolean connectBondedDevice() {
        // The device picked by the user takes priority; the saved bean is only the fallback when
        // none is picked.
        BluetoothBean saved = FileUtils2.getSelectedDevice();
        if (saved == null) {
            saved = FileUtils2.getSavedBluetoothBean();
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth must be present and switched on before getRemoteDevice is asked for the
        // address; any missing piece returns false without touching the socket.
        if (saved == null || adapter == null || !adapter.isEnabled()) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(saved.getAddress());
        // The && skips connect for an unbonded device, so an unpaired address returns false
        // without opening a socket.
        return device.getBondState() == BluetoothDevice.BOND_BONDED && connect(device);
    }

    /**
     * Connects the saved VCI for a screen; emits whether it worked.
     */
    public static void connect(Context screen, ObservableEmitter<Object> emitter) {
        // The blocking connect, up to CONNECT_TIMEOUT_MS, runs on whatever thread subscribed; the
        // emitter gets exactly one Boolean and then completes.
        emitter.onNext(connectBondedDevice());
        emitter.onComplete();
    }

    /**
     * Opens the serial socket to the device, waiting up to CONNECT_TIMEOUT_MS for it.
     */
    public static synchronized boolean connect(BluetoothDevice device) {
        // A live link is reused rather than replaced; status 1 is sent again only when
        // JNIConstant.VciStatus says the VCI is not connected, so listeners are not told twice.
        if (connected && socket != null && socket.isConnected()) {
            if (JNIConstant.VciStatus != 1) {
                DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(1);
            }
            return true;
        }
        try {
            // Discovery is cancelled first because a running scan slows an RFCOMM connect; an
            // IOException from creating the socket, or a SecurityException from missing Bluetooth
            // permission, ends with false.
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException | SecurityException e) {
            return false;
        }
        // A new attempt clears userDisconnected and raises connectWaiting before the connecting
        // thread starts, so readers of these flags see an attempt in progress.
        userDisconnected = false;
        connectWaiting = true;
        Thread connecting = new Thread(new ConnectRunnable());
        connecting.start();
        try {
            // join returns when the thread ends or the timeout passes, whichever comes first; an
            // interrupt restores the thread's interrupt flag and falls through to the state check
            // below.
            connecting.join(CONNECT_TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The result is judged by the socket, not by how the thread ended, so a join that timed
        // out with the socket still unconnected counts as a failure.
        connected = socket.isConnected();
        initialized = connected;
        if (!connected) {
            // Closing also nulls the socket, so the next call creates a fresh one.
            close();
            return false;
        }
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(1);
        // The VCI's serial and firmware are read and stored (device sync).
        RxObservable.create(new StartupTask(5)).subscribeOn(BackgroundSchedulers.io).subscribe();
        return true;
    }

    /**
     * Ends the link to the VCI.
     */
    public static synchronized void disconnect() {
        // connected is read before close() so the status-0 report below can tell whether a link
        // was up.
        boolean wasConnected = connected;
        close();
        connected = false;
        // Clearing reconnect marks this link as ended, not one to be connected again.
        reconnect = false;
        // Status 0 goes out only when a link was up or set up, and both flags are cleared
        // afterwards, so repeated disconnect calls report once.
        if (wasConnected || initialized) {
            DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(0);
        }
        initialized = false;
    }

    /**
     * Close errors are ignored because the socket is dropped either way; nulling it makes later
     * calls skip the closed socket.
     */
    private static void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
