/*
 * Reaches the points screen through the Mine tab helper in ProToolsTest, once logged out and once
 * after logging in a new account against the class's local server. The login state is kept in
 * preferences that outlive a test, so @After sets it back to logged out after each test.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.ServerJobsTest;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.IOException;

/**
 * Points: logged out, the points screen (the Mine tab's points tile) has no balance to show and says so; logged in,
 * its loading view goes once the points are loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPointsTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @After
    public void logOut() {
        // Without this, the logged-in test would leave later tests logged in, and the logged-out
        // result would depend on the order the tests run in.
        AppPreferences.setLoginState(false);
    }

    @Test
    public void loggedOutShowsNoData() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity points = flow.show(ProToolsTest.fromMineTab(flow, app.getString(R.string.points), ProPointsActivity.class));
        // Logged out, the screen's texts must include the no-server-data string instead of a
        // balance.
        assertTrue(AppFlow.texts(points).toString(), AppFlow.texts(points).contains(app.getString(R.string.no_server_data)));
    }

    @Test
    public void loggedInStopsLoadingOnceLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The nanoTime suffix gives a new account on each run.
        ServerJobsTest.logIn(flow, "points" + System.nanoTime() + "@example.org");
        Activity points = flow.show(ProToolsTest.fromMineTab(flow, app.getString(R.string.points), ProPointsActivity.class));
        // A new account has no tasks: the loading view goes all the same.
        AppFlow.waitFor(10000, () -> points.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
    }
}
