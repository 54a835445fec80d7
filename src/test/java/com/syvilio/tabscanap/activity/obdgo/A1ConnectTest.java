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

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** VCI: without a VCI, the Diagnose button opens the connect screen, whose Bluetooth button lists the adapters. */
@RunWith(RobolectricTestRunner.class)
public class A1ConnectTest {
    @Test
    public void diagnoseWithoutVciLeadsToTheBluetoothList() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(A1BlueBaseActivity.bluetoothPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppFlow flow = new AppFlow(null);
        Activity main = flow.show(new Intent(app, A1MainActivity.class));
        main.findViewById(R.id.to_diag).performClick();
        Activity connect = flow.show(flow.nextStarted());
        assertEquals(A1OBDConnectActivity.class, connect.getClass());
        connect.findViewById(R.id.to_bluetooth).performClick();
        AppFlow.settle();
        assertNotNull(((AppCompatActivity) connect).getSupportFragmentManager().findFragmentByTag("Bluetooth"));
    }
}
