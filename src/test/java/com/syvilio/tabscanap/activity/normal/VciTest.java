package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** VCI: with no VCI bound yet, the app store tile of the market tab opens the Bluetooth screen, whose switch shows the adapter's state. */
@RunWith(RobolectricTestRunner.class)
public class VciTest {
    @Test
    public void unboundStoreTileOpensTheBluetoothScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.market);
        AppFlow.settle();
        UserTaps.tap(main, R.string.frg_main02_txt1_1);
        VciActivity vci = (VciActivity) flow.show(flow.nextStarted());
        assertEquals(BluetoothAdapter.getDefaultAdapter().isEnabled(), vci.openBtSwitch.isChecked());
    }
}
