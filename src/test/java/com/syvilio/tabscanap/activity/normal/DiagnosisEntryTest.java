/*
 * Each test opens MainActivity through AppFlow, taps labelled tiles with UserTaps and turns every
 * started intent into its screen with flow.show. The EOBD test first copies the test resource
 * /engine/jobs.json into the EOBD vehicle folder as vehicle.json and links a VCI, and only then
 * taps the tile. Both its Exit taps are checked against the same dialog text. The After method
 * clears every diagnosis page and then waits for the JNI thread status, so a diagnosis left
 * running by one test does not carry into the next.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.disp.CarDispInputActivity;
import com.syvilio.tabscanap.activity.disp.CarDispSelectActivity;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import app.config.LocalFilePaths;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Diagnosis entries: the home tab's lamp tile opens the dashboard lamps; the "mine" tab's report row opens the report
 * list; the EOBD tile, with the VCI linked, asks the car's input step, whose Exit asks to leave the diagnosis and whose
 * OK goes on to the next step; that step's Exit, confirmed, ends the diagnosis and closes its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisEntryTest {
    @After
    public void endDiagnosis() {
        CDispGlobal.clearAllPage();
        // Polls for at most 5000 ms until ThreadStatus differs from 1; this runs after
        // clearAllPage, so the next test starts only once the status has left 1.
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus != 1);
    }

    @Test
    public void theEobdTileAsksTheInputStepWhoseOkGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        File dir = new File(LocalFilePaths.vehDiagEobdDir);
        // mkdirs returns false when the folder already exists; its result is ignored, and
        // REPLACE_EXISTING below lets a rerun overwrite vehicle.json.
        dir.mkdirs();
        // A leading slash resolves the resource from the test classpath root; if it is absent, the
        // stream is null and Files.copy throws, failing the test before any screen opens.
        try (InputStream in = getClass().getResourceAsStream("/engine/jobs.json")) {
            Files.copy(in, new File(dir, "vehicle.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        // The link happens after MainActivity is shown and before the tile tap; the class
        // description ties the input step to a linked VCI.
        EngineJobsTest.linkPickedVci();
        UserTaps.tap(main, R.string.main_title_eobd);
        Activity input = flow.show(AppFlow.started(CarDispInputActivity.class));
        // This first Exit is only cancelled, so the input step stays open for the mileage entry.
        UserTaps.tap(input, R.string.exit_disp);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(exit.getWindow().getDecorView()).contains(app.getString(R.string.jni_exit_dialog_tip_title2)));
        AppFlow.tap(exit.getWindow().getDecorView(), app.getString(R.string.cancel));
        ((EditText) AppFlow.find(input.getWindow().getDecorView(), v -> v instanceof EditText)).setText("52310");
        UserTaps.tap(input, "OK");
        Activity select = flow.show(AppFlow.started(CarDispSelectActivity.class));
        assertEquals("Mileage (km)=52310;", JNIConstant.RecordList);
        UserTaps.tap(select, R.string.exit_disp);
        exit = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(exit.getWindow().getDecorView()).contains(app.getString(R.string.jni_exit_dialog_tip_title2)));
        // This second Exit is confirmed with the define button. The wait needs both ThreadStatus 2
        // and the selection page finishing within 5000 ms, before the main screen is checked for
        // the EOBD tile again.
        AppFlow.tap(exit.getWindow().getDecorView(), app.getString(R.string.define));
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus == 2 && select.isFinishing());
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.main_title_eobd)));
    }

    @Test
    public void homeAndMineTabsOpenLampsAndReports() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.instrument_lamp);
        // The intent the lamp tap started is shown, and the resulting screen's class must be
        // CarLampActivity.
        assertEquals(CarLampActivity.class, flow.show(flow.nextStarted()).getClass());
        UserTaps.tap(main, R.string.mine_title);
        // The report row lives on the mine tab, so the tab switch must settle before the row is
        // searched for.
        AppFlow.settle();
        UserTaps.tap(main, R.string.normal_mine_reports);
        Activity reports = flow.show(flow.nextStarted());
        assertEquals(CarReportActivity.class, reports.getClass());
        assertTrue(AppFlow.texts(reports).contains(app.getString(R.string.report)));
    }
}
