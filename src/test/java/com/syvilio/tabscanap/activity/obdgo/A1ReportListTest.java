package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.fragment.obdgo.ReportMainFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.widget.wheelpicker.widgets.WheelDatePicker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.core.GaragePresenter;
import app.core.ReportUploader;

/**
 * Reports: the report tab lists the current car's saved reports; a date range of today keeps only
 * today's, whose row counts its trouble codes and failed monitors and opens its OBD report with the
 * trouble code; an IM report whose monitors all pass shows the green icon. The Pro edition's report tab
 * shows them in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class A1ReportListTest {
    private static final String VIN = "WF0XXXGCDX1234567";

    @BeforeClass
    public static void startServer() throws Exception {
        A1RegisterTest.startServer();
    }

    @After
    public void logOut() {
        AppPreferences.setLoginState(false);
        GaragePresenter.INSTANCE.currentGarage = null;
        GaragePresenter.INSTANCE.garages.clear();
    }

    /** Uploads the test report, diagnosed at the given time (s), as the app does after a diagnosis; passingIm makes it an IM report whose monitors all pass. */
    private void upload(long time, boolean passingIm) throws Exception {
        String json = new String(getClass().getResourceAsStream("/a1-report.json").readAllBytes(), StandardCharsets.UTF_8);
        ReportBean report = JsonUtils.fromJson(json, ReportBean.class);
        report.setDiagnostic_time(String.valueOf(time));
        if (passingIm) {
            report.setReportType("im");
            for (Readiness monitor : report.getInspection_obdresults().getReadiness()) monitor.setReadiness_qualify(1);
        }
        ReportUploader.INSTANCE.pendingReport = report;
        ReportUploader.INSTANCE.uploadReport();
        AppFlow.settle();
    }

    /** A new account logged in from the login screen, whose car (the current one) has the test VIN. */
    private static void logInWithCar(AppFlow flow, String name) {
        flow.show(new Intent(RuntimeEnvironment.getApplication(), A1LoginOrRegisterActivity.class));
        AppFlow.logIn(name + System.nanoTime() + "@example.org");
        AppFlow.addServerCar(VIN);
        GaragePresenter.INSTANCE.refreshGarages(true);
        AppFlow.settle();
    }

    private static int listed(ReportMainFragment reports) {
        int count = 0;
        for (ArrayList<ReportBean> group : reports.reportsByDate.values()) count += group.size();
        return count;
    }

    @Test
    public void dateRangeFiltersAndARowOpensItsObdReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        logInWithCar(flow, "reports");
        A1MainActivity main = (A1MainActivity) flow.show(flow.nextStarted());
        upload(System.currentTimeMillis() / 1000, false);
        upload(1740787200L, false); // 2025-03-01

        AppFlow.tap(main, app.getString(R.string.main_report));
        AppFlow.settle();
        ReportMainFragment reports = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportMainFragment) reports = (ReportMainFragment) f;
        }
        assertEquals(2, listed(reports));
        // The header's Dates button opens the date picker; the start is set to the day its wheels
        // show (today) by letting go of the day wheel, and the end stays today.
        AppFlow.tap(main, app.getString(R.string.a1_date));
        AppFlow.settle();
        AppFlow.tap(main.reportDatePicker.getWindow().getDecorView(), app.getString(R.string.a1_date_from));
        AppFlow.settle();
        WheelDatePicker picker = main.reportDatePicker.findViewById(R.id.picker);
        picker.dayWheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        picker.dayWheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppFlow.tap(main.reportDatePicker.getWindow().getDecorView(), app.getString(R.string.OK));
        AppFlow.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.date_layout).getVisibility());
        assertEquals(1, listed(reports));
        // Its row counts the report's trouble code and its failed monitor.
        assertTrue(AppFlow.texts(main.findViewById(R.id.report_list)).contains("Total codes: 1, Total monitors: 1"));

        AppFlow.tap(main.findViewById(R.id.report_list), "2018 Ford Focus");
        Activity obd = flow.show(flow.nextStarted());
        assertEquals(A1DiagOBDReportActivity.class, obd.getClass());
        assertTrue(AppFlow.texts(obd).contains("P0301"));
        assertEquals("1", ((TextView) obd.findViewById(R.id.tv10)).getText().toString());
    }

    @Test
    public void imReportWithNoFailedMonitorShowsTheGreenIcon() throws Exception {
        AppFlow flow = new AppFlow(null);
        logInWithCar(flow, "imreports");
        A1MainActivity main = (A1MainActivity) flow.show(flow.nextStarted());
        upload(System.currentTimeMillis() / 1000, true);
        AppFlow.tap(main, RuntimeEnvironment.getApplication().getString(R.string.main_report));
        AppFlow.settle();
        ImageView icon = main.findViewById(R.id.report_list).findViewById(R.id.img);
        assertEquals(R.drawable.ic_a1_report_green, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void proReportTabShowsTheReportsAndARowOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        logInWithCar(flow, "proreports");
        // Three reports of this month, an hour apart.
        long month = java.time.YearMonth.now().atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (int hour = 1; hour <= 3; hour++) upload(month + hour * 3600, false);

        Activity main = flow.show(new Intent(app, ProMainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_report));
        AppFlow.settle();
        ProReportMainFragment reports = null;
        for (Fragment f : ((ProMainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProReportMainFragment) reports = (ProReportMainFragment) f;
        }
        // The list fills the page under the header and the month's list takes its rows' height:
        // its third row can be seen and tapped.
        ReportBean third = reports.groupedReports.values().iterator().next().get(2);
        AppFlow.tap(main.findViewById(R.id.report_list), CommonHelper.timestampToDate(third.getDiagnostic_time()));
        Activity obd = null;
        for (Intent next; obd == null && (next = flow.nextStarted()) != null; ) {
            if (A1DiagOBDReportActivity.class.getName().equals(next.getComponent().getClassName())) obd = flow.show(next);
        }
        assertTrue(AppFlow.texts(obd).contains("P0301"));
    }
}
