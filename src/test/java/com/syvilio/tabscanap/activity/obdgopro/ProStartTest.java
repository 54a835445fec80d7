package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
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

/** Pro start: the splash checks the version, then opens the Pro main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProStartTest {
    @Test
    public void splashOpensMainWithTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity main = flow.run(new Intent(app, ProSplashActivity.class), 2);
        assertEquals(ProMainActivity.class, main.getClass());
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.mine_title)));
    }
}
