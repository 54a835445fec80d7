/*
 * Drives a whole diagnosis session under Robolectric, from the app's screens down to the engine's
 * pages. Before each test, a vehicle description is copied into a temporary folder, a VCI is
 * linked and the diagnostic thread is started; the test then opens each screen the engine asks for
 * through AppFlow and taps it as a user would. Engine state is read from static JNIConstant fields
 * (ThreadStatus is awaited as 1 after a start and 2 once ended) and from the last events of the
 * CDisp page classes. Because of that, tests poll with AppFlow.waitFor rather than relying on
 * timing. endDiagnosis leaves the engine ended and detaches every shown screen, because that state
 * is static and outlives a single test.
 */
package com.syvilio.tabscanap.jni.diagnostic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import androidx.lifecycle.LifecycleOwner;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.activity.disp.CarDiagnoseListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispDataStreamActivity;
import com.syvilio.tabscanap.activity.disp.CarDispFrameActivity;
import com.syvilio.tabscanap.activity.disp.CarDispListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispMenuActivity;
import com.syvilio.tabscanap.activity.disp.CarDispOBDReportActivity;
import com.syvilio.tabscanap.activity.disp.CarDispSelectActivity;
import com.syvilio.tabscanap.activity.disp.CarDispTroubleActivity;
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity;
import com.syvilio.tabscanap.activity.normal.MainActivity;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.obdgo.A1DiagMenuActivity;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticUtils;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.LocalFilePaths;
import app.dialog.ReadinessHelpDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A diagnosis started from the app on the vehicle described in engine/vehicle.json, run by the
 * engine stand-in and shown by the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {
    /**
     * Holds every screen shown in this test; endDiagnosis walks its screens list to detach each
     * one from the shared view model.
     */
    private AppFlow flow;

    @Before
    public void startDiagnosis() throws Exception {
        flow = new AppFlow(null);
        // JNIConstant is static and keeps values from earlier tests, so it is cleared before this
        // test's path and type are set.
        JNIConstant.clearConstantProperty();
        JNIConstant.VehiclePath = vehicle("/engine/vehicle.json");
        JNIConstant.DiagnoseType = 1;
        // The VCI the user picked and paired links.
        EngineJobsTest.linkPickedVci();
        // Starts the engine's thread with the settings above; tests then find its first page
        // through open, and restart repeats this call for a session of another type.
        DiagnosticUtils.get().startDiagnostic();
    }

    /**
     * Also called mid-test by restart and by opensTheEobdReportAndLeavesIt, and again at teardown,
     * so it must be repeatable on whatever session is open at that moment.
     */
    @After
    public void endDiagnosis() {
        // Answered back until the engine ends: a page that it shows after the first answer is answered too.
        AppFlow.waitFor(5000, () -> {
            // The clear sits inside the poll rather than before it, so each new page the engine
            // shows is answered on the next poll until ThreadStatus reaches 2.
            CDispGlobal.clearAllPage();
            return JNIConstant.ThreadStatus == 2;
        });
        // Robolectric destroys no screen when a test ends, and the pages' event stream lives on: this test's screens stop
        // reading it, as closed ones do, so the next test's pages (and their dialogs) reach only that test's screens.
        for (Activity screen : flow.screens) {
            DiagnosticViewModel.getInstance().getCdispLive().removeObservers((LifecycleOwner) screen);
        }
    }

    @Test
    public void showsItsMenu() {
        // The menu is the first page the engine shows after startDiagnostic, so open finds it
        // without any tap.
        Activity menu = open(CarDispMenuActivity.class);
        List<String> texts = AppFlow.texts(menu.findViewById(R.id.menu_listview));
        assertTrue(texts.contains("Engine"));
        assertTrue(texts.contains("ABS"));
    }

    @Test
    public void readsAndClearsItsTroubleCodes() {
        // The same label picks the function in the Engine grid here and names the button tapped on
        // the trouble screen below.
        chooseFunction(R.string.cdisp_frame_fun_cdtc);
        Activity trouble = open(CarDispTroubleActivity.class);
        List<String> texts = AppFlow.texts(trouble.findViewById(R.id.trouble_list));
        // The texts are joined so that a code and its description are found even when they sit in
        // separate row views.
        assertTrue(String.join("|", texts).contains("P0301"));
        assertTrue(String.join("|", texts).contains("Cylinder 1 misfire detected"));

        AppFlow.tap(trouble, trouble.getString(R.string.cdisp_frame_fun_cdtc));
        // Both conditions must hold on the same last trouble event before the screen is checked.
        AppFlow.waitFor(5000, () -> CDispTrouble.getLastEvent().getTroubleItemList().isEmpty()
                && CDispTrouble.getLastEvent().isLocked);
        // Idling the main looper runs the posted adapter update, so the count read next comes from
        // the cleared list rather than the one drawn before.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) trouble.findViewById(R.id.trouble_list))
                .getAdapter().getItemCount());
    }

    @Test
    public void showsItsLiveData() {
        chooseFunction(R.string.cdisp_frame_fun_rds);
        // A normal (not A1) diagnosis shows its live data on the list of rows.
        Activity live = open(CarDispDataStreamActivity.class);
        List<String> rows = AppFlow.texts(live.findViewById(R.id.dataStreamLV));
        assertTrue(String.join("|", rows), rows.containsAll(List.of("Engine speed", "rpm")));
        // Waits until a read value (812) appears among the rows, so values are known to be running
        // before Freeze is tried.
        AppFlow.waitFor(5000, () -> AppFlow.texts(live.findViewById(R.id.dataStreamLV)).contains("812"));

        // Freeze holds the shown values while the engine reads new ones, and turns Clear off; a second tap lets them run.
        AppFlow.tap(live, live.getString(R.string.cdisp_data_stream_fun_dongjieZ));
        List<String> held = AppFlow.texts(live.findViewById(R.id.dataStreamLV));
        // heldFor lies 2 s ahead; until then every poll asserts the rows are unchanged, so the
        // frozen list is checked many times, not once.
        long heldFor = System.currentTimeMillis() + 2000;
        AppFlow.waitFor(5000, () -> {
            assertEquals(held, AppFlow.texts(live.findViewById(R.id.dataStreamLV)));
            return System.currentTimeMillis() > heldFor;
        });
        assertFalse(live.findViewById(R.id.clean).isEnabled());
        AppFlow.tap(live, live.getString(R.string.cdisp_data_stream_fun_dongjieZ));
        // The wait passes on the first poll whose rows differ from the frozen snapshot.
        AppFlow.waitFor(5000, () -> !held.equals(AppFlow.texts(live.findViewById(R.id.dataStreamLV))));
        // Clear starts the charts' history anew; the rows stay and keep running.
        AppFlow.tap(live, live.getString(R.string.a1_clear));
        // A snapshot taken right after Clear; waiting for a change shows that the rows keep
        // updating afterwards.
        List<String> cleared = AppFlow.texts(live.findViewById(R.id.dataStreamLV));
        AppFlow.waitFor(5000, () -> !cleared.equals(AppFlow.texts(live.findViewById(R.id.dataStreamLV))));

        // A ticked row alone with "Show selected", all rows again with "Show all".
        live.findViewById(R.id.dataStreamLV).findViewById(R.id.selectCB).performClick();
        AppFlow.tap(live, live.getString(R.string.cdisp_data_stream_fun_xianshiXZ));
        AppFlow.waitFor(5000, () -> !AppFlow.texts(live.findViewById(R.id.dataStreamLV)).contains("Coolant temperature"));
        AppFlow.tap(live, live.getString(R.string.cdisp_data_stream_fun_xianshiQB));
        AppFlow.waitFor(5000, () -> AppFlow.texts(live.findViewById(R.id.dataStreamLV)).contains("Coolant temperature"));

        // Full screen turns the screen to landscape without the car's line; a second tap leaves it.
        AppFlow.tap(live, live.getString(R.string.a1_full_screen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertFalse(live.findViewById(R.id.bottomTV).isShown());
        // Lets the orientation and layout changes posted by the tap run before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.tap(live, live.getString(R.string.a1_full_screen));
        assertTrue(live.findViewById(R.id.bottomTV).isShown());
        shadowOf(Looper.getMainLooper()).idle();
        // Combine charts: the two ticked rows' lines from their values so far, in one chart under their names;
        // back shows the rows again.
        ((ListView) live.findViewById(R.id.dataStreamLV)).getChildAt(1).findViewById(R.id.selectCB).performClick();
        AppFlow.tap(live, live.getString(R.string.a1_merge_curves));
        LineChart chart = live.findViewById(R.id.fuseLL).findViewById(R.id.fuseLineChart);
        // The chart is filled after the tap, so it is polled until its data are set.
        AppFlow.waitFor(5000, () -> chart.getData() != null && chart.getData().f() == 2 && chart.getData().h() > 2);
        // Each caption box holds the name of one ticked row, in row order.
        assertEquals(List.of("Engine speed"), AppFlow.texts(live.findViewById(R.id.chart1LL)));
        assertEquals(List.of("Coolant temperature"), AppFlow.texts(live.findViewById(R.id.chart2LL)));
        live.onBackPressed();
        assertTrue(live.findViewById(R.id.dataStreamLV).isShown());
        // Next answers the page as a go-on (OK) button.
        AppFlow.tap(live, live.getString(R.string.next));
        // Read from the engine's last data-stream event once Next has answered it; it is the same
        // flag the list page's OK returns later.
        assertEquals(0x03000000, CDispDataStream.getLastEvent().getBackFlag());

        // Back ends the live data: the engine shows the function list again.
        live.onBackPressed();
        // Opening the function list is what checks that Back ended the live data.
        open(CarDiagnoseListActivity.class);
    }

    @Test
    public void closingACombinedChartKeepsFullScreen() {
        chooseFunction(R.string.cdisp_frame_fun_rds);
        Activity live = open(CarDispDataStreamActivity.class);
        // Full screen is turned on before the chart is combined, so that closing the chart can be
        // checked against it.
        AppFlow.tap(live, live.getString(R.string.a1_full_screen));
        ListView rows = live.findViewById(R.id.dataStreamLV);
        // Rows 0 and 1 are ticked so that the combine has two lines.
        rows.getChildAt(0).findViewById(R.id.selectCB).performClick();
        rows.getChildAt(1).findViewById(R.id.selectCB).performClick();
        AppFlow.tap(live, live.getString(R.string.a1_merge_curves));
        live.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertFalse(live.findViewById(R.id.bottomTV).isShown());
        // Leaving full screen then turns the screen back from landscape.
        AppFlow.tap(live, live.getString(R.string.a1_full_screen));
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        // Leaves the live data, as showsItsLiveData ends, so the engine shows the function list
        // again.
        live.onBackPressed();
        open(CarDiagnoseListActivity.class);
    }

    @Test
    public void showsAListPage() {
        // The engine stand-in shows list pages for the OBD tests, such as the lamp (MIL) state: a normal (not A1)
        // diagnosis of that type.
        restart(110);
        Activity list = open(CarDispListActivity.class);
        List<String> rows = AppFlow.texts(list.findViewById(R.id.report_recycler_view));
        assertTrue(String.join("|", rows), rows.containsAll(List.of("MIL", "On")));
        // The page's button answers the engine with the button's flag.
        CDispListBeanEvent page = CDispList.getLastEvent();
        AppFlow.tap(list, "OK");
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus == 2);
        assertEquals(0x03000000, page.getBackFlag());

        // Back answers with the back flag.
        AppFlow.waitFor(5000, () -> {
            DiagnosticUtils.get().startDiagnostic();
            return JNIConstant.ThreadStatus == 1;
        });
        open(CarDispListActivity.class).onBackPressed();
        // The back answer ends the session too, which is what this wait checks.
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus == 2);
    }

    @Test
    public void savesItsReport() {
        // Goes from Menu to Engine, back out to the diagnosis page, and runs Scan, so the report
        // holds the scanned codes.
        Activity frame = scanned(chooseEngine());
        AppFlow.tap(frame, frame.getString(R.string.report));

        // The report is read from the started intent's extra, so its fields are checked before its
        // screen is shown.
        Intent intent = AppFlow.started(CarReportDetailActivity.class);
        ReportBean report = (ReportBean) intent.getSerializableExtra("reportBean");
        // get(0) relies on Engine being the first faulty system in the report.
        FaultySystemBean engine = report.getInspection_results().getFaulty_system().get(0);
        assertEquals("Engine", engine.getSystem_description());
        assertEquals("P0301", engine.getFaults().get(0).getFault_code());

        // The report screen opens on it. Its image export times its steps with SystemClock.sleep, which Robolectric's
        // clock does not wait for, so the export itself is not driven here.
        CarReportDetailActivity detail = (CarReportDetailActivity) flow.show(intent);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void opensTheEobdReportAndLeavesIt() throws Exception {
        // The home's EOBD tile starts the EOBD model's diagnosis, whose page asks the engine for the report of the codes read.
        endDiagnosis();
        EngineJobsTest.describe(LocalFilePaths.vehDiagEobdDir, "/engine/vehicle.json");
        Activity main = flow.show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UserTaps.tap(main, R.string.main_title_eobd);
        // It shows its menu on the A1 screen.
        Activity menu = open(A1DiagMenuActivity.class);
        AppFlow.tap(menu.findViewById(R.id.recycler), "Engine");
        Activity frame = scanned(open(CarDiagnoseListActivity.class));
        AppFlow.tap(frame, frame.getString(R.string.report));
        Activity report = open(CarDispOBDReportActivity.class);
        assertTrue(String.join("|", AppFlow.texts(report)).contains("Code: P0301"));
        // Scrolled down to Readiness, its help button, tapped by its word, tells what readiness is; its OK closes it.
        report.findViewById(R.id.detail_report_scroll).scrollTo(0, report.findViewById(R.id.report_readiness_lay).getTop());
        UserTaps.tap(report, R.string.readiness_help);
        // The latest dialog is the one the help tap opened.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof ReadinessHelpDialog && help.isShowing());
        // OK is looked up in the dialog's own window, not in the report screen.
        AppFlow.tap(help.getWindow().getDecorView(), report.getString(R.string.OK));
        assertFalse(help.isShowing());
        // Back ends the engine's report page: the diagnosis page is back, with its codes.
        report.onBackPressed();
        // The joined text doubles as the failure message, so a failing run shows what the page
        // held.
        String back = String.join("|", AppFlow.texts(open(CarDispFrameActivity.class)));
        assertTrue(back, back.contains("P0301"));
    }

    @Test
    public void answersASelectStep() throws IOException {
        // A vehicle whose description asks for the fuel type first.
        JNIConstant.VehiclePath = vehicle("/engine/select-vehicle.json");
        restart(1);
        Activity select = open(CarDispSelectActivity.class);
        assertTrue(AppFlow.texts(select).containsAll(List.of("Fuel", "Petrol", "Diesel")));
        AppFlow.tap(select, "Diesel");
        AppFlow.tap(select, select.getString(R.string.OK));
        open(CarDispMenuActivity.class);
        // Answers are recorded as name=value; the list itself is the failure message.
        assertTrue(JNIConstant.RecordList, JNIConstant.RecordList.contains("Fuel=Diesel"));

        // A page of several choices (the stand-in's steps take one): Select all ticks every value.
        CDispSelect.setData(99);
        CDispSelect.InitData(99, "Lamps", 0, true);
        CDispSelect.AddItem(99, "Lamp", List.of("Front", "Rear"), -1);
        AtomicInteger answer = new AtomicInteger();
        // Show blocks until the page is answered, so it runs on its own thread and its result is
        // stored in answer.
        new Thread(() -> answer.set(CDispSelect.Show(99))).start();
        Activity several = open(CarDispSelectActivity.class);
        AppFlow.tap(several, several.getString(R.string.a1_select_all));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.tap(several, several.getString(R.string.OK));
        // Waits for Show to return the OK flag on the side thread.
        AppFlow.waitFor(5000, () -> answer.get() == 0x03000000);
        // After Select all, both value indices, 0 for Front and 1 for Rear, come back for item 0.
        assertArrayEquals(new int[]{0, 1}, CDispSelect.GetSelects(99, 0));
    }

    @Test
    public void clearsCodesFromTheOBDReport() {
        // The OBD scan's report offers Clear codes on the detect mode's run (type 5), which the stand-in runs as
        // its OBD scan (103).
        restart(103);
        // Waits until the OBD scan's report event is complete before switching the type and
        // opening the report screen.
        AppFlow.waitFor(5000, () -> CDispOBDReport.getLastEvent() != null && CDispOBDReport.getLastEvent().isLocked);
        JNIConstant.DiagnoseType = 5;
        Activity report = open(CarDispOBDReportActivity.class);
        // The lamp's values read beside their captions, each code under its list's heading.
        String shown = AppFlow.texts(report).toString();
        // List.toString joins with ", ", so the asserted strings spell out the order of the shown
        // texts.
        assertTrue(shown.contains("Distance with MIL on: , 128, Total faults, 2"));
        // (?s) lets .* cross line breaks; the pattern requires the current codes section before
        // the history section.
        assertTrue(shown.matches("(?s).*Current fault codes, Engine, Abnormal\\(1\\), Code: P0301.*History fault codes, Engine, Abnormal\\(1\\), Code: P0420.*"));
        CDispOBDReportBeanEvent page = CDispOBDReport.getLastEvent();
        AppFlow.tap(report, report.getString(R.string.cdisp_frame_fun_cdtc));
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus == 2);
        // Clear codes answers with its own flag, which differs from OK's.
        assertEquals(0x03000003, page.getBackFlag());
    }

    /**
     * Ends the diagnosis and starts one of the given type, once the ended one's thread is gone.
     */
    private void restart(int type) {
        endDiagnosis();
        JNIConstant.DiagnoseType = type;
        AppFlow.waitFor(5000, () -> {
            DiagnosticUtils.get().startDiagnostic();
            return JNIConstant.ThreadStatus == 1;
        });
    }

    /**
     * A vehicle folder holding the description.
     */
    private static String vehicle(String resource) throws IOException {
        // Each call makes a new temporary folder, so tests share no files; the copy is always
        // named vehicle.json, whatever the resource's name.
        File dir = Files.createTempDirectory("vehicle").toFile();
        try (InputStream in = DiagnosisTest.class.getResourceAsStream(resource)) {
            Files.copy(in, new File(dir, "vehicle.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return dir.getPath();
    }

    /**
     * Menu "Engine": the function list of that system.
     */
    private Activity chooseEngine() {
        Activity menu = open(CarDispMenuActivity.class);
        AppFlow.tap(menu, "Engine");
        return open(CarDiagnoseListActivity.class);
    }

    /**
     * The Engine's diagnosis page, its codes read by Scan, left from the Engine's function list.
     */
    private Activity scanned(Activity functions) {
        // Backing out of the function list makes the engine show the system's diagnosis page.
        functions.onBackPressed();
        Activity frame = open(CarDispFrameActivity.class);
        AppFlow.tap(frame, frame.getString(R.string.cdisp_frame_scan_btn_text));
        // Waits for a completed frame event with scan state 1; the idle that follows draws its
        // codes.
        AppFlow.waitFor(5000, () -> CDispFrame.getLastEvent().getScanState() == 1 && CDispFrame.getLastEvent().isLocked);
        shadowOf(Looper.getMainLooper()).idle();
        return frame;
    }

    /**
     * The function with the given label in the Engine's function list.
     */
    private void chooseFunction(int label) {
        Activity list = chooseEngine();
        GridView grid = list.findViewById(R.id.list_car_gv);
        String text = list.getString(label);
        // Only the grid cells already laid out are searched, and every cell whose texts contain
        // the label is clicked, with i as both position and id.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppFlow.texts(grid.getChildAt(i)).contains(text)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
    }

    private Activity open(Class<? extends Activity> screen) {
        // Shows the screen whose start the engine requested, inside flow, so that it joins
        // flow.screens.
        return flow.show(AppFlow.started(screen));
    }
}
