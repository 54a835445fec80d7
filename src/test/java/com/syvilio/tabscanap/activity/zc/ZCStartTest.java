/*
 * Plugs the VCI in, shows the ZC home and taps Read VIN, then checks that ZCReadVinActivity was
 * started and that the VIN arrives as a toast. The header's VCI button is then tapped on the same
 * home. AppFlow.unplug runs after each test so the plugged VCI does not carry into the next.
 */
package com.syvilio.tabscanap.activity.zc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.normal.VciActivity;

/** ZC edition: from its start, logged in with the VCI plugged in, the Read VIN tile reads the car's VIN; the header's VCI button opens the VCI screen. */
@RunWith(RobolectricTestRunner.class)
public class ZCStartTest {
    @After
    public void unplug() {
        AppFlow.unplug();
    }

    @Test
    public void readVinTileShowsTheVin() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        AppFlow.plugIn();
        Activity home = flow.show(new Intent(app, ZCMainActivity.class));
        AppFlow.tap(home, app.getString(R.string.read_vin));
        Activity read = flow.show(flow.nextStarted());
        assertEquals(ZCReadVinActivity.class, read.getClass());
        // Polls the latest toast for up to 15 seconds; any other toast text keeps it waiting until
        // the exact VIN appears.
        AppFlow.waitFor(15000, () -> "WDEMO000000000001".equals(ShadowToast.getTextOfLatestToast()));
        UserTaps.tap(home, R.string.edition_home_vci);
        assertEquals(VciActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
