/*
 * Shows the ZQ home while logged out, taps login and checks the launch intent. It then switches
 * the login state to true on the same home, without showing it again. With no VCI plugged in, both
 * the instrument tile and the header's VCI button must start VciActivity. logOut resets the login
 * state after each test.
 */
package com.syvilio.tabscanap.fragment.zq;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.zq.ZQMainActivity;
import com.syvilio.tabscanap.util.AppPreferences;

/**
 * ZQ edition, from its start: logged out, the home shows the login prompt, which opens login; logged in with no
 * VCI, the Instrument check tile sends to the VCI screen, as does the header's VCI button.
 */
@RunWith(RobolectricTestRunner.class)
public class ZQMainTest {
    @After
    public void logOut() {
        // Login state is a shared preference, so it is reset after every test to keep a logged-in
        // state from reaching other tests.
        AppPreferences.setLoginState(false);
    }

    @Test
    public void loginPromptAndInstrumentTile() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        AppPreferences.setLoginState(false);
        Activity home = flow.show(new Intent(app, ZQMainActivity.class));
        AppFlow.tap(home, app.getString(R.string.login));
        assertEquals(LoginActivity.class.getName(), flow.nextStarted().getComponent().getClassName());

        // The home is not shown again, so this relies on the tile reading the login state when it
        // is tapped.
        AppPreferences.setLoginState(true);
        AppFlow.tap(home, app.getString(R.string.instrument_detect));
        // No VCI was plugged in during this test, so the tile leads to the VCI screen.
        assertEquals(VciActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
        UserTaps.tap(home, R.string.edition_home_vci);
        assertEquals(VciActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }
}
