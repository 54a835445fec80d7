/*
 * Opens the units page from the mine tab's settings and picks the second entry of
 * tabscan_set_unit_array. It then expects the English check image visible and the metric one
 * invisible. Next it finishes the units page and opens it again from the same settings activity,
 * so the last check passes only if the choice outlived the first units page.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Settings: the "mine" tab's settings open the units page, where choosing the English units moves the check mark and is kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void unitsPageKeepsEnglish() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        UserTaps.tap(main, R.string.setting);
        Activity settings = flow.show(flow.nextStarted());
        UserTaps.tap(settings, R.string.tabscan_setting_unit);
        Activity units = flow.show(flow.nextStarted());
        assertEquals(SettingUnitActivity.class, units.getClass());
        // Index 1 of the unit array is the entry tapped; the assertions that follow treat it as
        // the English choice.
        UserTaps.tap(units, units.getResources().getStringArray(R.array.tabscan_set_unit_array)[1]);
        AppFlow.settle();
        assertEquals(View.VISIBLE, units.findViewById(R.id.set_unit_english_img).getVisibility());
        assertEquals(View.INVISIBLE, units.findViewById(R.id.set_unit_metric_img).getVisibility());
        // The choice is kept: the page opened again shows it.
        units.finish();
        UserTaps.tap(settings, R.string.tabscan_setting_unit);
        Activity again = flow.show(flow.nextStarted());
        assertEquals(View.VISIBLE, again.findViewById(R.id.set_unit_english_img).getVisibility());
    }
}
