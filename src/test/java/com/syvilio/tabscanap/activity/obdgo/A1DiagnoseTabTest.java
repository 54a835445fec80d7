package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.disp.CarDiagnoseListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispFrameActivity;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppPreferences;

import app.anim.AnimatorHelper;
import app.config.LocalFilePaths;
import app.dialog.LoadingDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

/**
 * A car's diagnosis, on the VCI stand-in with the vehicle of
 * engine/vehicle.json in the app's OBD folder: its menu, trouble codes, live data (its first four rows, read in the
 * unit system switched to; whose back, after lock, clear and the unit switch, ends it) and version information on the A1 screens (a list shares its picture); the freeze frame, I/M readiness, Mode 6 and warning lamp tiles' diagnoses show
 * their lists; back from the function list
 * shows the system scan, whose back waits for the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class A1DiagnoseTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppFlow flow;
    private Activity main;

    @Before
    public void connectVci() throws Exception {
        flow = new AppFlow(null);
        File dir = new File(LocalFilePaths.vehDiagEobdDir);
        dir.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/engine/vehicle.json")) {
            Files.copy(in, new File(dir, "vehicle.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        JNIConstant.clearConstantProperty();
        JNIConstant.VehiclePath = dir.getPath();
        // The VCI the user picked and paired links.
        EngineJobsTest.linkPickedVci();
        AppPreferences.setLoginState(true);
        main = flow.show(new Intent(app, A1MainActivity.class));
    }

    @After
    public void endDiagnosis() {
        // The next test's screens read the engine's pages from the event stream: it ends with the diagnosis.
        CDispGlobal.clearAllPage();
        AppFlow.waitFor(5000, () -> DiagnosticViewModel.getInstance().getCdispLive().getValue().type == CdispType.NULL);
    }

    @Test
    public void menuSearchAndBusyHint() {
        startCarDiagnosis();
        A1DiagMenuActivity menu = (A1DiagMenuActivity) open(A1DiagMenuActivity.class);
        assertTrue(AppFlow.texts(menu).contains("Demo Motors 1.6"));
        assertTrue(AppFlow.texts(menu.findViewById(R.id.recycler)).containsAll(List.of("Engine", "ABS")));
        // Each system's row shows its name once.
        assertEquals(1, Collections.frequency(AppFlow.texts(menu.findViewById(R.id.recycler)), "Engine"));

        ((SearchView) menu.findViewById(R.id.search_tv)).setQuery("AB", true);
        AppFlow.settle();
        assertFalse(AppFlow.texts(menu.findViewById(R.id.recycler)).contains("Engine"));
        assertTrue(AppFlow.texts(menu.findViewById(R.id.recycler)).contains("ABS"));

        // A second tap on the Diagnose button while this diagnosis runs only says so.
        main.findViewById(R.id.to_diag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.please_wating_diag, app.getString(R.string.cdisp_frame_scan_btn_text)),
                ShadowToast.getTextOfLatestToast());

        menu.onBackPressed();
        AppFlow.waitFor(5000, () -> !JNIConstant.A1Diag);
    }

    @Test
    public void troubleCodeDetailSearchesWithTheChosenEngine() {
        Activity setting = flow.show(new Intent(app, A1SettingActivity.class));
        AppFlow.tap(setting, app.getString(R.string.tabscan_setting_search));
        Activity engines = open(A1SearchEnginesActivity.class);
        AppFlow.tap(engines, app.getString(R.string.bing));
        assertEquals(View.VISIBLE, engines.findViewById(R.id.ic_bing).getVisibility());

        chooseEngineFunction(R.string.cdisp_frame_fun_cdtc);
        Activity trouble = open(A1DiagTroubleActivity.class);
        assertEquals(app.getString(R.string.a1_trouble_num, 2), ((TextView) trouble.findViewById(R.id.total)).getText().toString());
        RecyclerView list = trouble.findViewById(R.id.list);
        assertTrue(AppFlow.texts(list).contains("P0301 - Engine"));

        AppFlow.tap(trouble, "P0301 - Engine");
        Activity detail = open(A1DiagTroubleDetailActivity.class);
        assertEquals(app.getString(R.string.code) + "P0301", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals(app.getString(R.string.describe) + "Cylinder 1 misfire detected",
                ((TextView) detail.findViewById(R.id.dec)).getText().toString());

        AppFlow.tap(detail, app.getString(R.string.a1_search_web));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("https://www.bing.com/search?q=P0301 Current Cylinder 1 misfire detected", search.getDataString());
    }

    @Test
    public void liveDataChartViewsAndBack() {
        chooseEngineFunction(R.string.cdisp_frame_fun_rds);
        Activity chart = open(A1DataStreamChartActivity.class);
        assertTrue(AppFlow.texts(chart).contains(app.getString(R.string.cdisp_frame_fun_rds)));
        AppFlow.waitFor(5000, () -> AppFlow.texts(chart.findViewById(R.id.help_layout)).contains("Engine speed"));
        // Of the six rows, the chart takes as many as it has colours.
        assertEquals(4, ((RecyclerView) chart.findViewById(R.id.help_layout)).getAdapter().getItemCount());

        // The view switchers, by their words.
        UserTaps.tap(chart, R.string.cdisp_data_stream_bar_chart);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chart.findViewById(R.id.bar_layout).getVisibility());
        UserTaps.tap(chart, R.string.cdisp_data_stream_line_chart);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chart.findViewById(R.id.line_chart).getVisibility());
        UserTaps.tap(chart, R.string.cdisp_data_stream_gauge);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chart.findViewById(R.id.dash_layout).getVisibility());
        assertEquals(View.GONE, chart.findViewById(R.id.help_layout).getVisibility());
        AppFlow.waitFor(5000, () -> String.join("|", AppFlow.texts(chart.findViewById(R.id.dash_layout))).contains("812"));

        // Lock (the header's right button, by its word), Clear and the unit switch, tapped one after the other in one visit.
        UserTaps.tap(chart, R.string.a1_lock);
        assertFalse(chart.findViewById(R.id.btn_clear).isEnabled());
        AppFlow.tap(chart, app.getString(R.string.a1_clear));
        AppFlow.tap(chart, app.getString(R.string.a1_unit_imperial));
        // The values then read in that system, here on the help view, scrolled to the second row.
        shadowOf(Looper.getMainLooper()).idle();
        UserTaps.tap(chart, R.string.cdisp_frame_help_btn_text);
        ((RecyclerView) chart.findViewById(R.id.help_layout)).scrollToPosition(1);
        AppFlow.waitFor(5000, () -> AppFlow.texts(chart.findViewById(R.id.help_layout)).contains("190.40 °F"));
        // Back asks for no more rows: the engine ends the live data and shows the function list again.
        AppFlow.tap(chart, app.getString(R.string.back));
        open(CarDiagnoseListActivity.class);
        assertTrue(chart.isFinishing());
    }

    @Test
    public void versionInformationAndBack() {
        chooseEngineFunction(R.string.cdisp_frame_fun_rver);
        Activity version = open(A1DiagVersionActivity.class);
        assertTrue(AppFlow.texts(version).contains("Engine"));
        assertTrue(AppFlow.texts(version.findViewById(R.id.list)).containsAll(
                List.of("Version information", "Software version", "SW 1.02", "Hardware version", "HW 3.1")));

        // Back answers the engine, which shows the function list again.
        AppFlow.tap(version, app.getString(R.string.back));
        open(CarDiagnoseListActivity.class);
    }

    @Test
    public void freezeFrameList() {
        AppFlow.tap(main, app.getString(R.string.pdf_title_frame));
        Activity list = open(A1DiagListActivity.class);
        assertTrue(AppFlow.texts(list).containsAll(List.of("Freeze frame", "Name", "Value")));
        assertTrue(AppFlow.texts(list.findViewById(R.id.list)).containsAll(List.of("Engine speed", "Coolant temperature")));

        list.onBackPressed();
        AppFlow.waitFor(5000, () -> !JNIConstant.A1Diag);
    }

    @Test
    public void readinessModeSixAndLampTilesShowTheirLists() {
        assertTrue(tileList(R.string.diag_im, null).containsAll(
                List.of("MIL", "On", "Trouble codes", "2", "Misfire", "Complete", "Catalyst", "Incomplete")));
        assertTrue(tileList(R.string.mode6, "B1").containsAll(List.of("$21", "Catalyst B1", "TID $91")));
        // The distance driven with the lamp on lies on the screen.
        assertTrue(tileList(R.string.diag_lamp, null).containsAll(List.of("MIL", "On", "Trouble codes", "2", "MIL on", "128 km")));
    }

    @Test
    public void listSharesItsPicture() throws Exception {
        AppFlow.tap(main, app.getString(R.string.diag_im));
        Activity list = open(A1DiagListActivity.class);
        list.findViewById(R.id.header_right).performClick();
        AppFlow.settle();
        assertTrue(AppFlow.click(shadowOf(app).getLatestPopupWindow().getContentView(),
                app.getString(R.string.report_share_photo)));
        AppFlow.settle();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.getContentResolver().openInputStream(picture)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        list.onBackPressed();
        AppFlow.waitFor(5000, () -> !JNIConstant.A1Diag);
    }

    /**
     * The texts on the screen of the list that the Diagnose tab's tile with the given label shows, after the query
     * (if any) is typed in its search; back then ends that diagnosis.
     */
    private List<String> tileList(int label, String query) {
        AppFlow.tap(main, app.getString(label));
        Activity list = open(A1DiagListActivity.class);
        if (query != null) {
            ((SearchView) list.findViewById(R.id.search_tv)).setQuery(query, true);
            AppFlow.settle();
        }
        List<String> texts = new java.util.ArrayList<>();
        AppFlow.find(list.findViewById(R.id.list), v -> v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())
                && !texts.add(((TextView) v).getText().toString()));
        list.onBackPressed();
        AppFlow.waitFor(5000, () -> !JNIConstant.A1Diag);
        return texts;
    }

    @Test
    public void backFromTheFunctionsShowsTheSystemScanWhoseBackWaits() {
        openEngineFunctions().onBackPressed();
        Activity frame = open(CarDispFrameActivity.class);
        // Back shows the turning wait image while the engine leaves the scan.
        frame.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog2);
    }

    /**
     * A car's diagnosis, menu "Engine", then the function with the given label in its function list.
     */
    private void chooseEngineFunction(int label) {
        Activity functions = openEngineFunctions();
        GridView grid = functions.findViewById(R.id.list_car_gv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppFlow.texts(grid.getChildAt(i)).contains(app.getString(label))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
    }

    /** A car's diagnosis (type 1), as the app starts it for a car; the Diagnose button runs the OBD scan. */
    private static void startCarDiagnosis() {
        JNIConstant.DiagnoseType = 1;
        AnimatorHelper.launchDiag();
    }

    /** A car's diagnosis, then menu "Engine": that system's function list. */
    private Activity openEngineFunctions() {
        startCarDiagnosis();
        Activity menu = open(A1DiagMenuActivity.class);
        AppFlow.tap(menu.findViewById(R.id.recycler), "Engine");
        return open(CarDiagnoseListActivity.class);
    }

    private Activity open(Class<? extends Activity> screen) {
        return flow.show(AppFlow.started(screen));
    }
}
