/*
 * Checks that starting the launcher and following up to four started screens with AppFlow ends on
 * A1MainActivity. The AppFlow gets null in place of a screens folder.
 */
package com.syvilio.tabscanap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.syvilio.tabscanap.activity.normal.InitializeActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesTheMainScreen() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), InitializeActivity.class);
        // run returns the last activity it reached, so the assert names the screen where the walk
        // stopped.
        Activity last = new AppFlow(null).run(launch, 4);
        assertEquals("com.syvilio.tabscanap.activity.obdgo.A1MainActivity", last.getClass().getName());
    }
}
