/*
 * Runs the app's diagnosis paths against the engine, which reads vehicle.json descriptions copied
 * from test resources. A Robolectric Bluetooth device named SERIAL serves as the user's picked
 * VCI. linkPickedVci and describe prepare the link and the description, startCoding and proScan
 * begin Pro coding runs, and the tests follow each started activity through AppFlow. They check
 * screen texts, JNIConstant fields, report lists and written files. endDiagnosis runs after each
 * test to clear pages, wait for the engine thread, disconnect, and reset the picked device, login
 * and the garage singleton.
 */
package com.syvilio.tabscanap.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgo.A1AnalyzeActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DataLogListActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.activity.obdgo.A1SettingActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAddBackupActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDiagInputActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDiagSelectActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagReportActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagTroubleActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertInputActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.fragment.obdgo.ReportMainFragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispBackup;
import com.syvilio.tabscanap.jni.diagnostic.CDispDiag;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.TabScanDirectory;

import app.config.LocalFilePaths;
import app.core.GaragePresenter;
import app.vehicle.coding.CodingDiagHelper;

import org.junit.After;
import org.junit.BeforeClass;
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

/**
 * The diagnosis jobs on the engine and VCI stand-in: the VCI the user picked links and syncs its
 * serial, none picked is not connected; the A1 OBD scan ends in a report on the Reports tab, whose
 * row opens it (a second car's scan adds that car, and the first keeps its reports; a scan of the
 * first car then edits that car and adds none); a
 * Pro coding diagnosis asks its input and select steps on the Pro screens, then scans the systems
 * into a report, a system tapped on its scan shows its codes, and an expert run its list and
 * input pages; a Pro backup reads the coding data out on the backup screen; an English
 * session's freeze frame names its units in English, and its data log is listed under Log files
 * with its size, packed when its row's Share or Contact sends it (after two sessions, each log's zip
 * holds its own session's data log), and the feedback shows its zip's name and size.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineJobsTest {
    /**
     * Used both as the Bluetooth device's name and as the serial expected to be synced into
     * preferences.
     */
    public static final String SERIAL = "A110000041100000";
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppFlow flow = new AppFlow(null);

    @BeforeClass
    public static void startServer() throws Exception {
        AppFlow.startServer();
    }

    @After
    public void endDiagnosis() {
        CDispGlobal.clearAllPage();
        // clearAllPage comes first, then the wait lets the engine thread leave status 1 for up to
        // 5 seconds before the link is torn down.
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus != 1);
        BluetoothConnector.disconnect();
        FileUtils2.saveSelectedDevice(null);
        AppPreferences.setLoginState(false);
        // GaragePresenter is a singleton, so its current car and list are cleared to let the next
        // test start with an empty garage.
        GaragePresenter.INSTANCE.currentGarage = null;
        GaragePresenter.INSTANCE.garages.clear();
    }

    /**
     * The user's VCI, picked in the app and paired, whose link the app's connect path brings up.
     */
    public static void linkPickedVci() {
        // Any earlier link is dropped first, so Entry below brings up a fresh one.
        BluetoothConnector.disconnect();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The adapter is enabled and the device is bonded with SERIAL as its name, so the app
        // finds it already paired.
        BluetoothDevice vci = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(vci).setName(SERIAL);
        shadowOf(vci).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothBean picked = new BluetoothBean();
        picked.setAddress(vci.getAddress());
        picked.setName(SERIAL);
        // Saving the picked device is what the connect path reads; Entry then brings the link up,
        // and settle lets it finish.
        FileUtils2.saveSelectedDevice(picked);
        Communication.Entry();
        AppFlow.settle();
    }

    /** The description as vehicle.json in the folder. */
    public static File describe(String folder, String description) throws Exception {
        File dir = new File(folder);
        dir.mkdirs();
        try (InputStream in = EngineJobsTest.class.getResourceAsStream(description)) {
            // REPLACE_EXISTING lets a later call overwrite the description an earlier test left in
            // the same folder.
            Files.copy(in, new File(dir, "vehicle.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return dir;
    }

    @Test
    public void thePickedVciLinksAndSyncsItsSerial() {
        linkPickedVci();
        // A linked VCI sets VciStatus to 1; the test with no device picked expects 0.
        assertEquals(1, JNIConstant.VciStatus);
        // The serial is synced asynchronously after linking, so it is polled for up to 5 seconds.
        AppFlow.waitFor(5000, () -> SERIAL.equals(AppPreferences.getSerial()));
        assertEquals(SERIAL, AppPreferences.getSerial());
    }

    @Test
    public void withNoVciPickedTheAppIsNotConnected() throws Exception {
        describe(LocalFilePaths.vehDiagEobdDir, "/engine/jobs.json");
        // No device is saved here because endDiagnosis cleared it, so Entry has nothing to link
        // and leaves VciStatus at 0.
        BluetoothConnector.disconnect();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Communication.Entry();
        assertEquals(0, JNIConstant.VciStatus);
        Activity main = flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.tap_connect));
        Activity connect = flow.show(flow.nextStarted());
        assertEquals(A1OBDConnectActivity.class, connect.getClass());
        AppFlow.tap(connect, app.getString(R.string.tap_diag));
        AppFlow.settle();
        // Diagnosing while unconnected gives only the unconnected toast, and no scan starts.
        assertEquals(app.getString(R.string.update_unconnect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anObdScanEndsInAReportOnTheReportsTab() throws Exception {
        // nanoTime makes the address unique, so each run registers a fresh account with an empty
        // garage and no earlier reports.
        String email = "scan" + System.nanoTime() + "@example.org";
        flow.show(new Intent(app, com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity.class));
        AppFlow.logIn(email);
        describe(LocalFilePaths.vehDiagEobdDir, "/engine/jobs.json");
        linkPickedVci();
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.tap_diag));

        // The report is for the car the VIN names: the user confirms it.
        A1GarageAddCarActivity car = (A1GarageAddCarActivity) flow.show(AppFlow.started(A1GarageAddCarActivity.class));
        AppFlow.settle();
        // The VIN field is filled in from the VIN in the description, which the user then saves.
        assertEquals("WF0XXXGCDX1234567", car.carBinding.vinEdit.getText().toString());
        click(car, app.getString(R.string.save));

        // The Reports tab.
        click(main, app.getString(R.string.main_report));
        ReportMainFragment reports = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportMainFragment) reports = (ReportMainFragment) f;
        }
        // After one scan the first date group of the reports holds one report; the checks below
        // expect 2, then 3.
        assertEquals(1, reports.reportsByDate.values().iterator().next().size());
        assertTrue(AppFlow.texts(main.findViewById(R.id.report_list)).contains("2018 Ford Focus"));

        // Its row opens the report with the car's protocol and the distance driven with the lamp on.
        AppFlow.tap(main.findViewById(R.id.report_list), "2018 Ford Focus");
        Activity report = flow.show(flow.nextStarted());
        assertEquals(A1DiagOBDReportActivity.class, report.getClass());
        java.util.List<String> shown = AppFlow.texts(report);
        // The protocol is matched in the joined text, while "64" must appear as one whole shown
        // text.
        assertTrue(String.join("|", shown).contains("ISO 15765-4 CAN (11 bit, 500 kbps)") && shown.contains("64"));
        // Each value under its caption, each list under its heading.
        assertTrue(shown.containsAll(java.util.List.of(app.getString(R.string.report_mil_km), app.getString(R.string.curr_fault_code))));

        // A second scan of the same car, confirmed again: one more report (the first scan's screen, left, takes no part).
        report.finish();
        // The Diagnose tab is reopened before scanning, because the Reports tab is showing at this
        // point.
        car = scanFromDiagnoseTab(main);
        click(car, app.getString(R.string.save));
        click(main, app.getString(R.string.main_report));
        assertEquals(2, reports.reportsByDate.values().iterator().next().size());

        // A second car's scan: the step adds that car by its VIN; the first car and its reports stay.
        File scanned = new File(LocalFilePaths.vehDiagEobdDir, "vehicle.json");
        // The VIN in the description is rewritten in place, so the next scan reads as a second
        // car.
        Files.writeString(scanned.toPath(), Files.readString(scanned.toPath()).replace("WF0XXXGCDX1234567", "WBK1S9U48UD970411"));
        car = scanFromDiagnoseTab(main);
        assertTrue(AppFlow.texts(car).containsAll(java.util.List.of(app.getString(R.string.addcar), "WBK1S9U48UD970411")));
        click(car, app.getString(R.string.save));
        click(main, app.getString(R.string.main_report));
        assertTrue(AppFlow.texts(main.findViewById(R.id.report_list)).contains("2016 BMW 3 Series"));

        // The first car's scan while the second is current: the step edits the first car (no third car), the report is its.
        Files.writeString(scanned.toPath(), Files.readString(scanned.toPath()).replace("WBK1S9U48UD970411", "WF0XXXGCDX1234567"));
        // Switching the VIN back makes the scan match the first car while the second is current,
        // so the step opens as an edit.
        car = scanFromDiagnoseTab(main);
        assertTrue(AppFlow.texts(car).containsAll(java.util.List.of(app.getString(R.string.editcar), "WF0XXXGCDX1234567", "Ford", "Focus", "2018")));
        click(car, app.getString(R.string.save));
        click(main, app.getString(R.string.main_report));
        AppFlow.tap(main.findViewById(R.id.header_left), "2018 Ford Focus");
        android.view.View garage = main.garageDialog.getWindow().getDecorView();
        // Waits up to 10 seconds for both cars in the garage dialog; a frequency of 1 for the
        // first VIN proves the scan edited that car rather than adding a third.
        AppFlow.waitFor(10000, () -> AppFlow.texts(garage).containsAll(java.util.List.of("WBK1S9U48UD970411", "WF0XXXGCDX1234567")));
        assertEquals(1, java.util.Collections.frequency(AppFlow.texts(garage), "WF0XXXGCDX1234567"));
        AppFlow.tap(garage, "WF0XXXGCDX1234567");
        AppFlow.settle();
        // With the first car selected, its reports count 3: the two earlier scans plus the one
        // just saved.
        assertEquals(3, reports.reportsByDate.values().iterator().next().size());
        assertTrue(AppFlow.texts(main.findViewById(R.id.report_list)).contains("2018 Ford Focus"));
    }

    /** A scan from the A1 home's Diagnose tab: the garage step it opens for the scanned car. */
    private A1GarageAddCarActivity scanFromDiagnoseTab(A1MainActivity main) {
        // The Reports tab is left showing by the previous step, so Diagnose is tapped before the
        // scan button.
        click(main, app.getString(R.string.main_diagnose));
        AppFlow.tap(main, app.getString(R.string.tap_diag));
        A1GarageAddCarActivity car = (A1GarageAddCarActivity) flow.show(AppFlow.started(A1GarageAddCarActivity.class));
        AppFlow.settle();
        return car;
    }

    /** A coding diagnosis of the described vehicle, started from a Pro screen. */
    private void startCoding(String description, int type) throws Exception {
        // The description goes under VehCoding/DEMO, the folder matching the brand code DEMO set
        // below.
        describe(TabScanDirectory.getTabScanPath() + "/VehCoding/DEMO", description);
        linkPickedVci();
        flow.show(new Intent(app, ProMainActivity.class));
        CodingDiagBean coding = new CodingDiagBean();
        coding.setBrandCode("DEMO");
        coding.setEnterType(type);
        // A1Diag is a static flag, so it is cleared before starting in case an earlier A1 scan
        // left it set.
        JNIConstant.A1Diag = false;
        CodingDiagHelper.startCodingDiag(coding);
    }

    @Test
    public void inputAndSelectAnswersGoBackToTheEngine() throws Exception {
        // Enter type 121 leads to the input and select pages; 303 below leads to the expert list
        // and 301 to the backup screen.
        startCoding("/engine/jobs.json", 121);
        Activity input = flow.show(AppFlow.started(ProDiagInputActivity.class));
        assertTrue(AppFlow.texts(input).containsAll(java.util.List.of("Odometer", "Mileage (km)")));
        ((EditText) AppFlow.find(input.getWindow().getDecorView(), v -> v instanceof EditText)).setText("52310");
        click(input, app.getString(R.string.OK));

        Activity select = flow.show(AppFlow.started(ProDiagSelectActivity.class));
        click(select, "Diesel");
        flow.show(AppFlow.started(ProDispDiagActivity.class));
        // Each answer goes back to the engine as caption=value ending in ';', in the order asked:
        // typing 52310 and picking Diesel gives exactly this string.
        assertEquals("Mileage (km)=52310;Fuel=Diesel;", JNIConstant.RecordList);
    }

    /** The Pro system scan's screen of a coding diagnosis of engine/vehicle.json, once the scan is done. */
    private Activity proScan() throws Exception {
        startCoding("/engine/vehicle.json", 121);
        Activity scan = flow.show(AppFlow.started(ProDispDiagActivity.class));
        // The scan counts as done once the last diagnosis event is locked; only then are its
        // systems and 100% on screen.
        AppFlow.waitFor(5000, () -> CDispDiag.getLastEvent() != null && CDispDiag.getLastEvent().isLocked);
        AppFlow.settle();
        return scan;
    }

    @Test
    public void aProSystemScanShowsItsReport() throws Exception {
        Activity scan = proScan();
        assertTrue(AppFlow.texts(scan).containsAll(java.util.List.of("Engine", "ABS", "100%")));
        click(scan, app.getString(R.string.system_diag_view_report));
        Activity report = flow.show(AppFlow.started(ProDispDiagReportActivity.class));
        String shown = String.join("|", AppFlow.texts(report));
        assertTrue(shown, shown.contains("P0301") && shown.contains("Demo Motors 1.6"));
    }

    @Test
    public void aSystemTappedOnTheProScanShowsItsCodes() throws Exception {
        click(proScan(), "Engine");
        Activity codes = flow.show(AppFlow.started(ProDispDiagTroubleActivity.class));
        String shown = String.join("|", AppFlow.texts(codes));
        assertTrue(shown, shown.contains("P0301") && shown.contains("Cylinder 1 misfire detected"));
    }

    @Test
    public void anExpertRunTakesAValueTypedOnItsInputPage() throws Exception {
        startCoding("/engine/vehicle.json", 303);
        Activity list = flow.show(AppFlow.started(ProExpertListActivity.class));
        assertTrue(AppFlow.texts(list).containsAll(java.util.List.of("Injector coding", "Injector class", "00000000")));
        click(list, "Injector 1 code");
        ProExpertInputActivity input = (ProExpertInputActivity) flow.show(AppFlow.started(ProExpertInputActivity.class));
        // The first row's field is edited; typing C4F2 over the starting 00000000 is read back on
        // the list as C4F20000.
        EditText code = input.binding.expertInputList.getChildAt(0).findViewById(R.id.expert_ed1);
        code.requestFocus();
        code.setText("C4F2");
        click(input, "OK");
        list = flow.show(AppFlow.started(ProExpertListActivity.class));
        assertTrue(AppFlow.texts(list).contains("C4F20000"));
    }

    @Test
    public void aBackupIsReadOutOnTheBackupScreen() throws Exception {
        startCoding("/engine/jobs.json", 301);
        Activity backup = flow.show(AppFlow.started(ProAddBackupActivity.class));
        // The backup is polled for up to 5 seconds until its result is 1, and only then are its
        // screen and file checked.
        AppFlow.waitFor(5000, () -> CDispBackup.get(13) != null && CDispBackup.get(13).getResult() == 1);
        AppFlow.settle();
        assertTrue(AppFlow.texts(backup).contains(app.getString(R.string.backup_out)));
        assertTrue(AppFlow.texts(backup).contains(app.getString(R.string.complete)));
        // The backup file must hold exactly the coding data read out, as written by the engine.
        assertEquals("ABS=1;LAMP=0", new String(Files.readAllBytes(CDispBackup.get(13).getBackFile().toPath())));
    }

    @Test
    public void anEnglishFreezeFrameNamesItsUnitsAndItsLogIsListed() throws Exception {
        describe(LocalFilePaths.vehDiagEobdDir, "/engine/jobs.json");
        linkPickedVci();
        AppPreferences.setLoginState(true);
        // Earlier collected logs are removed, so the newest record after each session is this
        // test's own.
        CollectLogRepository.dao().deleteAll();
        Activity main = flow.show(new Intent(app, A1MainActivity.class));
        // Two sessions; each one's data log is the newest file the engine wrote.
        java.util.List<String> runLogs = new java.util.ArrayList<>();
        File[] logs = null;
        for (int run = 0; run < 2; run++) {
            AppFlow.tap(main, app.getString(R.string.pdf_title_frame));
            // The engine hands the description's unit key; the app names it in the session's language.
            Activity frame = flow.show(AppFlow.started(A1DiagListActivity.class));
            assertTrue(AppFlow.texts(frame).containsAll(java.util.List.of("Vehicle speed", "40 km/h")));
            frame.onBackPressed();
            // The engine has returned once it has ended the session's log, the newest one.
            AppFlow.waitFor(5000, () -> CollectLogRepository.queryAll().get(0).getSize() > 0);
            logs = new File(TabScanDirectory.getTabScanPath() + "/CollectData/AutoLog").listFiles();
            // Sorting by name and taking the last file relies on the log names ordering by when
            // they were written.
            java.util.Arrays.sort(logs);
            // runLogs ends with the first session's log at index 0 and the second's at index 1.
            runLogs.add(logs[logs.length - 1].getName());
        }
        // The second session's log size is later matched against the formatted size shown in the
        // list.
        long size = logs[logs.length - 1].length();
        assertTrue(size > 0);
        AppFlow.tap(flow.show(new Intent(app, A1SettingActivity.class)), app.getString(R.string.tabscan_setting_analyze));
        AppFlow.tap(flow.show(AppFlow.started(A1AnalyzeActivity.class)), app.getString(R.string.a1_collected_logs));
        Activity list = flow.show(AppFlow.started(A1DataLogListActivity.class));
        assertTrue(AppFlow.texts(list.findViewById(R.id.datalog_list)).containsAll(
                java.util.List.of("Eobd", FileUtils2.formatFileSize(size))));

        // Each row's Share offers its log packed into its zip, with its own session's data log only
        // (the newest row is the second session's); the first row's Contact sends that zip and opens a feedback.
        String zip = null;
        // Row 0 is the newest, the second session, so row r must pack runLogs[1 - r] and not
        // runLogs[r]; for example row 1 packs runLogs[0]. The loop ends on row 0, leaving that
        // row's zip in zip.
        for (int row = 1; row >= 0; row--) {
            logMenu(list, row, app.getString(R.string.share));
            // Share starts a chooser whose EXTRA_INTENT is the send intent; its EXTRA_STREAM uri
            // ends in the zip's file name.
            Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            zip = ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
            java.util.List<String> packed = new java.util.ArrayList<>();
            try (java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(new File(TabScanDirectory.getTabScanPath() + "/CollectData/AutoZips", zip))) {
                // Entry names are cut to their file names, so a folder inside the zip does not
                // affect the comparison.
                zipFile.stream().forEach(entry -> packed.add(new File(entry.getName()).getName()));
            }
            assertTrue(packed.toString(), packed.contains(runLogs.get(1 - row)) && !packed.contains(runLogs.get(row)));
        }
        // Contact is used on row 0, whose zip name and size the feedback must then show.
        logMenu(list, 0, app.getString(R.string.contact_feedback));
        // The feedback's thread shows the zip's file card with its name and the zip's size, not the log's.
        long zipSize = new File(TabScanDirectory.getTabScanPath() + "/CollectData/AutoZips", zip).length();
        // Copied into a final local so the lambda below can use it.
        String sent = zip;
        Activity feedback = flow.show(AppFlow.started(A1FeedbackActivity.class));
        AppFlow.waitFor(5000, () -> AppFlow.texts(feedback).containsAll(
                java.util.List.of(sent.replace("-", "-\n"), FileUtils2.formatFileSize(zipSize))));
    }

    /** The data log list's row tapped, then the menu row with the given word. */
    private static void logMenu(Activity list, int row, String word) {
        // Tapping the row's Eobd text opens a dialog menu, whose ListView is found in the latest
        // dialog's view tree.
        AppFlow.tap(((android.view.ViewGroup) list.findViewById(R.id.datalog_list)).getChildAt(row), "Eobd");
        AppFlow.settle();
        ListView menu = (ListView) AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppFlow.texts(menu.getChildAt(i)).contains(word)) {
                // Every menu row containing the word is clicked, with its position as both
                // position and id.
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
        AppFlow.settle();
    }

    /**
     * Taps the text, then settles so the screen the tap leads to is ready before the next step.
     */
    private static void click(Activity activity, String text) {
        AppFlow.tap(activity, text);
        AppFlow.settle();
    }
}
