/*
 * Robolectric tests that mark the user as logged in through AppPreferences without a real account,
 * show the main activity through AppFlow, and follow both entries to the add-car form. The report
 * tab offers adding a car after showing its no-garage text. The garage button offers it inside a
 * dialog.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;

/** Garage: logged in without a car, the report tab and the garage picker offer to add one, which opens the add-car form. */
@RunWith(RobolectricTestRunner.class)
public class A1GarageTest {
    /**
     * The login flag is stored state that outlives a test, so it is reset after each one and the
     * next test starts logged out.
     */
    @After
    public void logOut() {
        AppPreferences.setLoginState(false);
    }

    @Test
    public void reportTabOpensAddCar() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setLoginState(true);
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_report));
        // The page is read only after AppFlow.settle, so the check sees the page that the tap
        // produced.
        AppFlow.settle();
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.no_garage)));
        AppFlow.tap(main, app.getString(R.string.addcar));
        // nextStarted gives the intent that the tap started, and show turns it into a running
        // activity, so its class and its texts can be checked.
        Activity addCar = flow.show(flow.nextStarted());
        assertEquals(A1GarageAddCarActivity.class, addCar.getClass());
        assertTrue(AppFlow.texts(addCar).contains(app.getString(R.string.addcar)));
    }

    @Test
    public void garagePickerOpensAddCar() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setLoginState(true);
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.a1_garage));
        AppFlow.settle();
        // The garage picker is a dialog, so the tap searches the latest dialog's decor view rather
        // than the main activity's views.
        AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.addcar));
        assertEquals(A1GarageAddCarActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
