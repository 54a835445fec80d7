/*
 * Covers the two paths of the VCI firmware update. Class setup points app.baseUrl at a loopback
 * port with nothing listening on it, so every request fails to connect. The first test sets up
 * Bluetooth permissions, the adapter and GPS, then walks main, tools and the update tile to the
 * Bluetooth fragment. It raises the VCI status through the diagnostic lifecycle to reach the
 * update screen, which offers a retry. The second test starts a real server, links a VCI, taps
 * update and waits for the VCI to come back on the new firmware. Its finally block puts the
 * unreachable address back.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.BluetoothConnector;

import java.io.IOException;
import java.net.ServerSocket;

import common.AnimatorHelper;
import navigation.ActivityNavigator;

/**
 * VCI update: without a VCI the update tile asks to connect one over Bluetooth; once the link is up the update
 * screen asks the server for the VCI's latest firmware and, with the server out of reach, offers a retry; with a newer
 * firmware on the server, its update downloads it and writes it to the VCI, which then runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class A1VciUpdateTest {
    /** The app's server is out of reach: a loopback port nothing listens on. */
    @BeforeClass
    public static void serverOutOfReach() throws IOException {
        // Port 0 lets the OS pick a free port, and closing the socket when the try ends leaves
        // that port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @Test
    public void connectThenCheckFirmware() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, adapter state and the GPS provider are all set before any screen opens, so
        // the Bluetooth page meets them already in place.
        shadowOf(app).grantPermissions(A1BlueBaseActivity.bluetoothPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A VCI linked before has left its serial, which the VCI screens read for its picture.
        SPUtils.getInstance().put("serial", "A110000041100000");
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_tools));
        // Settling lets the tools page lay out before its update tile is looked up by label.
        AppFlow.settle();
        AppFlow.tap(main, app.getString(R.string.tools_update));
        Activity connect = flow.show(flow.nextStarted());
        assertEquals(A1VciUpdateBluetoothActivity.class, connect.getClass());
        AppFlow.tap(connect, app.getString(R.string.bluetooth));
        AppFlow.settle();
        // The Bluetooth choice shows a fragment tagged "Bluetooth"; its presence is the proof the
        // tap was handled.
        assertNotNull(((AppCompatActivity) connect).getSupportFragmentManager().findFragmentByTag("Bluetooth"));
        // The VCI's link comes up, as the engine reports it.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(1);
        Activity update = flow.show(flow.nextStarted());
        assertEquals(A1VciUpdateActivity.class, update.getClass());
        // Settling lets the firmware request fail against the closed port, after which the update
        // button reads the retry label.
        AppFlow.settle();
        assertEquals(app.getString(R.string.vci_update_net_retry),
                ((TextView) update.findViewById(R.id.update_btn)).getText().toString());
    }

    @Test
    public void newerFirmwareIsDownloadedAndWrittenToTheVci() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The unreachable address is kept so finally can restore it for later tests.
        String unreachable = System.getProperty("app.baseUrl");
        // The server, whose data hold a newer firmware; the app took its address at start, so it is pointed there too.
        ActivityNavigator.baseUrl = AppFlow.startServer();
        SPUtils.getInstance().put("serial", "A110000041100000");
        // The picked VCI is linked before the update screen opens, so the screen starts with a
        // link in place.
        EngineJobsTest.linkPickedVci();
        // The try holds the flow, so disconnect, unplug and the restored property run even when
        // waitFor times out.
        try {
            A1VciUpdateActivity update = (A1VciUpdateActivity) new AppFlow(null).show(new Intent(app, A1VciUpdateActivity.class));
            AppFlow.tap(update, app.getString(R.string.vciUpdate));
            // The VCI takes the image, restarts on the new firmware and links again.
            AppFlow.waitFor(30000, () -> "2.10".equals(AnimatorHelper.getCurrentVersion()) && !update.rebootPending
                    && JNIConstant.VciStatus == 1);
        } finally {
            BluetoothConnector.disconnect();
            AppFlow.unplug();
            System.setProperty("app.baseUrl", unreachable);
        }
    }
}
