/*
 * Drives the Pro diagnosis screens against the engine's page objects, all stored under one key.
 * Each test fills a page and calls its Show on a separate thread, which blocks until a screen
 * answers. The test waits for the page's isLocked flag, opens or collects the screen, acts on it,
 * and reads back the int that Show returned. The static JNIConstant flags are set before and after
 * every test, and the answer holder starts at -1 so that an answer can be told from none. The
 * index tab test only checks which screen a tap starts.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProIndexCodingAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.jni.diagnostic.CDispDiag;
import com.syvilio.tabscanap.jni.diagnostic.CDispInput;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntSupplier;

/**
 * Diagnosis from Pro: the index tab's entry, and the Pro diagnosis screens, each on the engine page it shows:
 * the page is built through the engine's Java face (CDisp*) and shown on an engine thread, which waits until
 * the screen answers with a back flag. The app opens the system scan's screen for its page; the other Pro
 * screens here are started as their page's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProOBDDiagTest {
    /**
     * Every CDisp* call in a test names its page by this key, with setData called first.
     */
    private static final int KEY = 7;
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppFlow flow = new AppFlow(null);
    /**
     * Holds what the engine thread's Show returned, and -1 means no answer yet; JUnit makes a new
     * test instance per method, so every test starts at -1.
     */
    private final AtomicInteger answer = new AtomicInteger(-1);

    @Before
    public void diagnosisRuns() {
        // Obtains the view model's live data before any page is shown, so the singleton and its
        // live data exist when the screens look for them.
        DiagnosticViewModel.getInstance().getCdispLive();
        // These flags are static and shared by every test in the run, so they are set to the
        // running state at each start rather than trusted from the previous test.
        JNIConstant.isDiagnosticExit = false;
        JNIConstant.isExiting = false;
        JNIConstant.ThreadStatus = 1;
    }

    @After
    public void diagnosisEnds() {
        // Runs after every test, whether it passed or failed, so the static flags are left in the
        // ended state.
        JNIConstant.isDiagnosticExit = true;
        JNIConstant.ThreadStatus = 2;
    }

    @Test
    public void indexTabOpensTheDiagnosis() {
        Activity main = flow.show(new Intent(app, ProMainActivity.class));
        // The index list is found by its adapter type rather than by an id.
        RecyclerView list = (RecyclerView) AppFlow.find(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ProIndexCodingAdapter);
        // The list's head row: a tap on it opens the diagnosis main screen.
        list.getChildAt(0).performClick();
        // Only the started intent is checked; the diagnosis screen itself is not opened.
        assertEquals(A1MainActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void systemScanOffersItsReport() {
        // The scan page has two systems: Engine with 2 as its third value, and ABS with 0 and
        // progress 100. The asserted texts show these as the trouble-code string formatted with 2,
        // the normal string and 100%.
        CDispDiag.setData(KEY);
        CDispDiag.InitData(KEY, "System scan", 0);
        CDispDiag.AddItem(KEY, "Engine", 2);
        CDispDiag.AddItem(KEY, "ABS", 0);
        CDispDiag.SetProgress(KEY, "ABS", 100);
        CDispDiag.get(KEY).setShowState(2);
        // The test does not open the scan screen: the app starts it once Show is waiting, so the
        // screen is taken from the next started intent.
        engineShows(CDispDiag.get(KEY), () -> CDispDiag.Show(KEY));
        Activity scan = flow.show(flow.nextStarted());
        assertEquals(ProDispDiagActivity.class, scan.getClass());

        List<String> texts = AppFlow.texts(scan);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Engine", "ABS", "100%",
                app.getString(R.string.system_diag_trouble_code, 2), app.getString(R.string.normal))));
        click(scan, app.getString(R.string.system_diag_view_report));
        // The report button answers 0x03000008, a flag outside the item range that starts at
        // 0x02000000.
        assertEquals(0x03000008, answered());
    }

    @Test
    public void aTappedSystemAnswersWithItsItemFlag() {
        // Items count from 0x02000000 on each new scan page, apart from the buttons' flags.
        CDispDiag.setData(KEY);
        CDispDiag.InitData(KEY, "System scan", 0);
        CDispDiag.AddItem(KEY, "Transmission", 0);
        CDispDiag.get(KEY).setShowState(2);
        engineShows(CDispDiag.get(KEY), () -> CDispDiag.Show(KEY));
        click(flow.show(flow.nextStarted()), "Transmission");
        // The page's only item, at position 0, answers the base of the item range.
        assertEquals(0x02000000, answered());
    }

    @Test
    public void selectAnswersTheChosenValue() {
        CDispSelect.setData(KEY);
        CDispSelect.InitData(KEY, "Fuel type", 0, false);
        CDispSelect.AddItem(KEY, "Fuel", Arrays.asList("Petrol", "Diesel"), 0);
        // Unlike the scan, this screen is opened by the test itself once the engine thread is
        // waiting on the page.
        Activity select = showOn(CDispSelect.get(KEY), () -> CDispSelect.Show(KEY), ProDiagSelectActivity.class);

        assertTrue(AppFlow.texts(select).containsAll(Arrays.asList("Fuel type", "Petrol", "Diesel")));
        click(select, "Diesel");
        // Diesel is at index 1 in the choices, and the answer is 0x02.
        assertEquals(0x02, answered());
    }

    @Test
    public void inputWantsAValueThenAnswersIt() {
        CDispInput.setData(KEY);
        CDispInput.InitData(KEY, "Odometer", "", 0);
        CDispInput.AddItem(KEY, "Mileage (km)", "", "######", "", "");
        Activity input = showOn(CDispInput.get(KEY), () -> CDispInput.Show(KEY), ProDiagInputActivity.class);
        assertTrue(AppFlow.texts(input).containsAll(Arrays.asList("Odometer", "Mileage (km)")));

        // The field left empty: the screen asks for a value and the engine keeps waiting.
        click(input, app.getString(R.string.OK));
        assertEquals(app.getString(R.string.dispinput_not_input), ShadowToast.getTextOfLatestToast());
        // isLocked still set shows that Show has not returned, so answer is still -1 at this
        // point.
        assertTrue(CDispInput.get(KEY).isLocked);

        ((EditText) AppFlow.find(input.getWindow().getDecorView(), v -> v instanceof EditText)).setText("52310");
        click(input, app.getString(R.string.OK));
        // The second OK, with text in the field, releases the engine and answers 0x03000000.
        assertEquals(0x03000000, answered());
        // The typed text is kept on the page and read back by field index 0, apart from the flag.
        assertEquals("52310", CDispInput.GetOneEditValue(KEY, 0));
    }

    @Test
    public void troubleCodesAreShownAndCleared() {
        CDispTrouble.setData(KEY);
        CDispTrouble.InitData(KEY, "Engine", 0, true);
        CDispTrouble.AddItem(KEY, "P0301", "Cylinder 1 misfire detected", "Current", "");
        CDispTrouble.AddItem(KEY, "P0420", "Catalyst efficiency below threshold", "History", "");
        Activity trouble = showOn(CDispTrouble.get(KEY), () -> CDispTrouble.Show(KEY),
                ProDispDiagTroubleActivity.class);

        ProDispDiagTroubleActivity screen = (ProDispDiagTroubleActivity) trouble;
        String shown = String.join("|", AppFlow.texts(trouble));
        assertTrue(shown, shown.contains("P0301") && shown.contains("Cylinder 1 misfire detected"));
        // The history group comes second in the list.
        screen.binding.troubleList.scrollToPosition(1);
        // Scrolling only posts the work; idling the main looper runs the pending layout, so the
        // second group's rows are in the texts read next.
        shadowOf(Looper.getMainLooper()).idle();
        shown = String.join("|", AppFlow.texts(trouble));
        // History(1) is the second group's header, counting its single code.
        assertTrue(shown, shown.contains("P0420") && shown.contains("History(1)"));
        AppFlow.tap(trouble, RuntimeEnvironment.getApplication().getString(R.string.all_clean_code));
        // No idle is needed after this tap, since answered() waits on the engine thread's result.
        assertEquals(0x03000003, answered());
    }

    @Test
    public void reportShowsTheCarAndItsFaults() {
        // Vehicle info is name and value pairs, each split by a tab and joined by '|'; the report
        // must show the values.
        JNIConstant.StrVehicleInfo = "VIN\tWDEMO000000000001|Model\tDemo Motors 1.6";
        FaultsBean misfire = new FaultsBean();
        misfire.setFault_code("P0301");
        misfire.setFault_status("Current");
        misfire.setFault_description("Cylinder 1 misfire detected");
        // Engine carries one fault and ABS none, so the report's trouble count string is expected
        // formatted with 1.
        VehicleSystem engine = new VehicleSystem();
        engine.setSystem_description("Engine");
        engine.setFaultsAll(new ArrayList<>(Collections.singletonList(misfire)));
        VehicleSystem abs = new VehicleSystem();
        abs.setSystem_description("ABS");
        abs.setFaultsAll(new ArrayList<>());
        InspectionObdresultsBean results = new InspectionObdresultsBean();
        results.setStrCaption("OBD report");
        results.setSystem(new ArrayList<>(Arrays.asList(engine, abs)));
        CDispOBDReport.setData(KEY);
        CDispOBDReport.InitData(KEY, "OBD report", 0, results);
        Activity report = showOn(CDispOBDReport.get(KEY), () -> CDispOBDReport.Show(KEY),
                ProDispDiagReportActivity.class);

        String shown = String.join("|", AppFlow.texts(report));
        for (String text : Arrays.asList("OBD report", "WDEMO000000000001", "Demo Motors 1.6", "Engine", "ABS",
                "P0301", app.getString(R.string.system_diag_report_trouble_num, 1))) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        ((ProDispDiagReportActivity) report).titleBar.binding.leftImage.performClick();
        // The title bar's back arrow answers 0x030000FF.
        assertEquals(0x030000FF, answered());
    }

    /** Shows the page on an engine thread and, once the engine waits on it, the page's screen. */
    private Activity showOn(BaseBeanEvent page, IntSupplier show, Class<? extends Activity> screen) {
        engineShows(page, show);
        return flow.show(new Intent(app, screen));
    }

    /** Shows the page on an engine thread until the engine waits on it. */
    private void engineShows(BaseBeanEvent page, IntSupplier show) {
        // Show blocks on this thread until a screen answers, and its return value is then stored
        // in answer, which answered() polls.
        new Thread(() -> answer.set(show.getAsInt()), "diagnostic").start();
        // isLocked being set means the engine is waiting on this page, so a screen opened after
        // this finds the page ready to answer; the wait is bounded at 5000.
        AppFlow.waitFor(5000, () -> page.isLocked);
    }

    /** The back flag the screen answered the engine with. */
    private int answered() {
        AppFlow.waitFor(5000, () -> answer.get() != -1);
        // answer is never reset within a test, so a second call would return the same flag.
        return answer.get();
    }

    private static void click(Activity activity, String text) {
        AppFlow.tap(activity, text);
        // The main looper is idled after the tap, so the click's posted work runs before the test
        // reads a toast, a lock or the answer.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
