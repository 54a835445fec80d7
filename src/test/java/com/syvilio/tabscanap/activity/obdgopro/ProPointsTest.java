package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Points: logged out, the points screen (the Mine tab's points tile) has no balance to show and says so. */
@RunWith(RobolectricTestRunner.class)
public class ProPointsTest {
    @Test
    public void loggedOutShowsNoData() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity points = flow.show(ProToolsTest.fromMineTab(flow, app.getString(R.string.points), ProPointsActivity.class));
        assertTrue(AppFlow.texts(points).toString(), AppFlow.texts(points).contains(app.getString(R.string.no_server_data)));
    }
}
