/*
 * Tests two VCI paths against a server over the vci-update data, started once for the class. The
 * first taps the market tab and the store tile with no VCI bound, then checks VciActivity. Its
 * Bluetooth switch must mirror the default adapter's enabled state, and its label must sit below
 * the status bar. The second links a VCI, opens the VCI update from SettingUpdateActivity, waits
 * for the upgrade button, taps it, then waits for completion and reads the version. Finally it
 * unbinds the VCI again.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.FileUtils2;

import java.io.IOException;

import common.AnimatorHelper;

/**
 * VCI: with no VCI bound yet, the app store tile of the market tab opens the Bluetooth screen, whose switch (below the
 * status bar) shows the adapter's state; a later firmware on the server is offered and written to the VCI.
 */
@RunWith(RobolectricTestRunner.class)
public class VciTest {
    /** The server holds firmware V1.20 of the VCI (whose stand-in runs V1.0.0). */
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer("src/test/resources/vci-update");
    }

    @Test
    public void unboundStoreTileOpensTheBluetoothScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.market);
        AppFlow.settle();
        UserTaps.tap(main, R.string.frg_main02_txt1_1);
        VciActivity vci = (VciActivity) flow.show(flow.nextStarted());
        // The switch is compared with whatever the adapter reports, so the check holds whether
        // Bluetooth is on or off.
        assertEquals(BluetoothAdapter.getDefaultAdapter().isEnabled(), vci.openBtSwitch.isChecked());
        // The switch's word shows below the white status bar laid over the screen's top.
        int[] at = new int[2];
        AppFlow.find(vci.getWindow().getDecorView(), v -> v instanceof TextView
                && app.getString(R.string.bluetooth).contentEquals(((TextView) v).getText())).getLocationInWindow(at);
        // The label's top in window coordinates must be at least the status bar height, the same
        // check MainScreenTest makes for its tab header.
        assertTrue(at[1] >= BarUtils.getStatusBarHeight());
    }

    /**
     * With the VCI linked, firmware V1.20 on the server and V1.0.0 in the VCI, the VCI update offers the upgrade, which
     * downloads it and writes it to the VCI, which then runs it.
     */
    @Test
    public void aLaterFirmwareOnTheServerIsOfferedAndWritten() {
        Application app = RuntimeEnvironment.getApplication();
        EngineJobsTest.linkPickedVci();
        AppFlow flow = new AppFlow(null);
        Activity settings = flow.show(new Intent(app, SettingUpdateActivity.class));
        UserTaps.tap(settings, R.string.vciUpdate);
        Activity update = flow.show(flow.nextStarted());
        TextView button = update.findViewById(R.id.vci_update_btn);
        // Waits up to 10000 ms for the button text to become vci_sj, the text tapped below; the
        // button must then also be enabled.
        AppFlow.waitFor(10000, () -> app.getString(R.string.vci_sj).contentEquals(button.getText()));
        assertTrue(button.isEnabled());
        UserTaps.tap(update, R.string.vci_sj);
        // The download and the write get up to 60000 ms. Completion shows as vci_install_complete,
        // after which the current version must read "1.20".
        AppFlow.waitFor(60000, () -> app.getString(R.string.vci_install_complete).contentEquals(button.getText()));
        assertEquals("1.20", AnimatorHelper.getCurrentVersion());
        // The VCI is unbound again.
        BluetoothConnector.disconnect();
        FileUtils2.saveSelectedDevice(null);
        SPUtils.getInstance().remove("serial");
        AppFlow.unplug();
    }
}
