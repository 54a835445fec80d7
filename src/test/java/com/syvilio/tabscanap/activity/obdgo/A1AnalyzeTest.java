/*
 * Opens A1AnalyzeActivity directly and records the collect switch's state. It taps the collect
 * row's text and expects the state flipped, whichever way it started. It then taps the collected
 * logs row and expects A1DataLogListActivity to be the next screen started.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Analysis: the collect row switches data collection; the analyse row lists the collected logs. */
@RunWith(RobolectricTestRunner.class)
public class A1AnalyzeTest {
    @Test
    public void collectSwitchAndLogList() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity analyze = flow.show(new Intent(app, A1AnalyzeActivity.class));
        SwitchCompat collect = analyze.findViewById(R.id.diag_collect_switch);
        boolean before = collect.isChecked();
        // The row's text is tapped, not the switch, so the row's click must reach the switch;
        // settle lets that happen before the state is compared.
        AppFlow.tap(analyze, app.getString(R.string.a1_collect_data));
        AppFlow.settle();
        assertNotEquals(before, collect.isChecked());
        AppFlow.tap(analyze, app.getString(R.string.a1_collected_logs));
        AppFlow.settle();
        assertEquals(A1DataLogListActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
