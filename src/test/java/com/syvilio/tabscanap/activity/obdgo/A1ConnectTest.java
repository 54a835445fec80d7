/*
 * Robolectric tests that drive the VCI connect flow the way a user does, from the main screen's
 * Diagnose button through the connect screen, its help dialog and the settings' My VCI page. Each
 * test starts with Bluetooth permissions granted, the adapter on and GPS enabled, and ends with
 * the engine property cleared and the VCI status back at 0. The Bluetooth test pairs a device by
 * hand in the shadow adapter, and plugVci then makes the engine report the link. openConnect is
 * the shared path into the connect screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.fragment.obdgo.A1HowToConnectFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.FileUtils2;

import java.util.Collections;

/**
 * VCI: without a VCI, the Diagnose button opens the connect screen, which asks for one; its Bluetooth list shows the
 * paired VCI, a tap connects it and the screen closes; its help shows how to connect and closes; My VCI shows the linked VCI.
 */
@RunWith(RobolectricTestRunner.class)
public class A1ConnectTest {
    /**
     * Used both as the paired device's name and as the saved serial, so the name in the list and
     * the number on My VCI match.
     */
    private static final String SERIAL = "A110000041100000";
    /**
     * JUnit builds a new instance for each test, so every test gets its own AppFlow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppFlow flow = new AppFlow(null);

    @Before
    public void bluetoothOn() {
        // Runs before every test, so each test opens the connect screen with Bluetooth and
        // location already on.
        shadowOf(app).grantPermissions(A1BlueBaseActivity.bluetoothPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void unplugVci() {
        // Undoes plugVci, so a later test does not start with the VCI still linked.
        System.clearProperty("engine.vehicle");
        JNIConstant.VciStatus = 0;
    }

    /** The VCI is plugged into the described vehicle and its link comes up, as the engine reports it. */
    private static void plugVci() {
        // The property is set before Entry runs, so it holds the vehicle file's path by the time
        // the engine starts.
        System.setProperty("engine.vehicle", A1ConnectTest.class.getResource("/engine/vehicle.json").getPath());
        Communication.Entry();
    }

    private A1OBDConnectActivity openConnect() {
        // The connect screen is reached only by tapping on the main screen, never by starting it
        // directly.
        Activity main = flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.tap_connect));
        // The cast fails with a ClassCastException if the tap started any other screen.
        return (A1OBDConnectActivity) flow.show(flow.nextStarted());
    }

    @Test
    public void tappingThePairedVciConnectsIt() {
        // The device is bonded and named before the screen opens, so the bonded set holds exactly
        // this one device when the list is built.
        BluetoothDevice vci = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(vci).setName(SERIAL);
        shadowOf(vci).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(vci));
        A1OBDConnectActivity connect = openConnect();
        // Diagnose before any link only shows the "unconnected" toast; the screen stays open.
        AppFlow.tap(connect, app.getString(R.string.tap_diag));
        AppFlow.settle();
        assertEquals(app.getString(R.string.update_unconnect), ShadowToast.getTextOfLatestToast());
        AppFlow.tap(connect, app.getString(R.string.bluetooth));
        AppFlow.settle();
        // The scan starts, as the system reports it; the list then holds the paired VCI.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        AppFlow.settle();
        ListView list = connect.bluetoothFragment.getView().findViewById(R.id.blue_list);
        assertEquals(1, list.getCount());
        // getChildAt(0) needs the list laid out, which settle has done; picking the device records
        // it in FileUtils2 and opens exactly one GATT connection to it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(vci.getAddress(), FileUtils2.getSelectedDevice().getAddress());
        assertEquals(1, shadowOf(vci).getBluetoothGatts().size());
        plugVci();
        AppFlow.settle();
        // The success message is a custom toast view, so its text is read from toast_tv and not
        // from getTextOfLatestToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(app.getString(R.string.blue_connect_success), toast.getText().toString());
        assertTrue(connect.isFinishing());
    }

    @Test
    public void helpShowsHowToConnect() {
        A1OBDConnectActivity connect = openConnect();
        AppFlow.tap(connect, app.getString(R.string.how_to_connect));
        AppFlow.settle();
        // Returns null if the dialog fragment was added under any tag other than "Help", and the
        // next line then throws.
        A1HowToConnectFragment help = (A1HowToConnectFragment) connect.getSupportFragmentManager().findFragmentByTag("Help");
        ImageView steps = help.getDialog().findViewById(R.id.how_to_connect);
        // The picture of the steps in the device's language, English.
        assertEquals(R.drawable.ic_a1_bluetooth_help_en, shadowOf(steps.getDrawable()).getCreatedFromResId());
        // Close lives in the dialog's own window, so the tap searches that window's decor view and
        // not the activity's.
        AppFlow.tap(help.getDialog().getWindow().getDecorView(), app.getString(R.string.a1_close));
        AppFlow.settle();
        assertFalse(help.isAdded());
    }

    @Test
    public void myVciShowsTheLinkedVci() {
        // The serial is stored before linking, so My VCI has a number to show.
        SPUtils.getInstance().put("serial", SERIAL);
        // The VCI the user picked and paired links.
        EngineJobsTest.linkPickedVci();
        Activity settings = flow.show(new Intent(app, A1SettingActivity.class));
        AppFlow.tap(settings, app.getString(R.string.my_vci));
        Activity myVci = flow.show(flow.nextStarted());
        assertEquals(A1MyVciActivity.class, myVci.getClass());
        // My VCI shows the stored serial, firmware "1.0.0" and the Bluetooth-linked hint.
        assertEquals(SERIAL, ((TextView) myVci.findViewById(R.id.sn_code)).getText().toString());
        assertEquals("1.0.0", ((TextView) myVci.findViewById(R.id.firmware_version)).getText().toString());
        assertEquals(app.getString(R.string.vci_blue_connect), ((TextView) myVci.findViewById(R.id.vci_hint)).getText().toString());
    }
}
