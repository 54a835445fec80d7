package com.syvilio.tabscanap.activity.normal;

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

/** Diagnosis entries: the home tab's lamp tile opens the dashboard lamps; the "mine" tab's report row opens the report list. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisEntryTest {
    @Test
    public void homeAndMineTabsOpenLampsAndReports() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.instrument_lamp);
        assertEquals(CarLampActivity.class, flow.show(flow.nextStarted()).getClass());
        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        UserTaps.tap(main, R.string.normal_mine_reports);
        Activity reports = flow.show(flow.nextStarted());
        assertEquals(CarReportActivity.class, reports.getClass());
        assertTrue(AppFlow.texts(reports).contains(app.getString(R.string.report)));
    }
}
