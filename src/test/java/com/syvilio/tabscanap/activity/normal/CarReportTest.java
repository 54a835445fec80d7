/*
 * Logs a new account in against a server started once for the class, stores a VCI serial, and
 * uploads two reports through ReportUploader, each built from the a1-report.json resource. It then
 * opens My reports, opens each report's detail screen by its make, and checks that Share offers an
 * image. A second test opens a detail screen directly with a decimal odometer range.
 * SleepingClockShadow lets the picture export pace its steps.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.SleepingClockShadow;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.util.JsonUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.core.ReportUploader;

/** Car reports: a logged-in account with a bound VCI sees the reports it uploaded under "My reports"
 * and opens each one's detail screen (OBD and full diagnosis). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SleepingClockShadow.class)
public class CarReportTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @Test
    public void uploadedReportsAreListedAndOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity main = flow.show(new Intent(app, MainActivity.class));
        // The nanoTime part makes the account new on every run.
        String email = "reports" + System.nanoTime() + "@example.org";
        AppFlow.logIn(email);
        // The VCI's serial, as the app keeps it when the VCI connects.
        SPUtils.getInstance().put("serial", "A110000041100000");
        // An OBD report and a full diagnosis's report, as the app builds and uploads them after each.
        upload("obd_flag", "Ford");
        // The empty job number makes the full diagnosis report, and "obd_flag" above makes the OBD
        // one; the list opens a different detail screen for each.
        upload("", "Audi");

        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        UserTaps.tap(main, R.string.normal_mine_reports);
        Activity reports = flow.show(flow.nextStarted());
        assertEquals(CarReportActivity.class, reports.getClass());
        // Rows are found by the make each upload set.
        UserTaps.tap(reports, "Ford");
        assertEquals(CarOBDDetailActivity.class, flow.show(flow.nextStarted()).getClass());
        UserTaps.tap(reports, "Audi");
        Activity detail = flow.show(flow.nextStarted());
        assertEquals(CarReportDetailActivity.class, detail.getClass());
        // Checked so that a detail screen which closes itself on its data fails here.
        assertFalse(detail.isFinishing());
        // Its Share, in the title bar, offers the report's picture.
        UserTaps.tap(detail, R.string.share);
        Intent[] chooser = new Intent[1];
        AppFlow.waitFor(20000, () -> (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("image/*", chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }

    @Test
    public void aReportWithADecimalOdometerOpens() throws IOException {
        ReportBean report = JsonUtils.fromJson(new String(getClass().getResourceAsStream("/a1-report.json").readAllBytes(),
                StandardCharsets.UTF_8), ReportBean.class);
        // Empty inspection results, as in a full diagnosis's report.
        report.setInspection_results(new InspectionResultsBean());
        // An odometer range whose upper end has a decimal part; the screen must open and stay open
        // with it.
        report.setVehicle_odometer("0-35000.5");
        Activity detail = new AppFlow(null).show(new Intent(RuntimeEnvironment.getApplication(), CarReportDetailActivity.class)
                .putExtra("reportBean", report));
        assertFalse(detail.isFinishing());
    }

    private void upload(String job, String make) throws IOException {
        ReportBean report = JsonUtils.fromJson(new String(getClass().getResourceAsStream("/a1-report.json").readAllBytes(),
                StandardCharsets.UTF_8), ReportBean.class);
        // Seconds since the epoch, as text, so each upload carries the current time.
        report.setDiagnostic_time(String.valueOf(System.currentTimeMillis() / 1000));
        report.setJob_nb(job);
        report.setVehicle_make(make);
        // An empty job number makes a full diagnosis report: the OBD results are removed and the
        // inspection results are emptied.
        if (job.isEmpty()) {
            report.setInspection_obdresults(null);
            report.setInspection_results(new InspectionResultsBean());
        }
        // The uploader sends the report held in pendingReport, so that field is set before the
        // call.
        ReportUploader.INSTANCE.pendingReport = report;
        ReportUploader.INSTANCE.uploadReport();
        // Lets the upload's callbacks run before the next upload or the list opens.
        AppFlow.settle();
    }
}
