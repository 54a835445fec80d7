/*
 * Opens the settings activity and toggles the unit row. It then follows About and the disclaimers
 * row, showing each started intent as its activity.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitPrefs;

/** Settings: the unit row switches metric and imperial; the about row opens About, which opens the disclaimers. */
@RunWith(RobolectricTestRunner.class)
public class A1SettingTest {
    @Test
    public void unitToggleAndAboutPages() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity setting = flow.show(new Intent(app, A1SettingActivity.class));
        // The starting unit is static state that earlier tests may have changed, so it is read
        // first. The expected value is the other of TYPE_ME and TYPE_EN, which makes the check
        // hold from either start. The unit is not set back afterwards.
        UnitType before = UnitPrefs.currentUnit;
        AppFlow.tap(setting, app.getString(R.string.tabscan_setting_unit));
        AppFlow.settle();
        assertEquals(before == UnitType.TYPE_ME ? UnitType.TYPE_EN : UnitType.TYPE_ME, UnitPrefs.currentUnit);
        AppFlow.tap(setting, app.getString(R.string.tabscan_setting_about));
        AppFlow.settle();
        // About is started by the row tap and shown through flow, so its own rows can be tapped.
        Activity about = flow.show(flow.nextStarted());
        assertEquals(A1AboutActivity.class, about.getClass());
        AppFlow.tap(about, app.getString(R.string.disclaimers_title));
        AppFlow.settle();
        assertEquals(A1DisclaimersActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
