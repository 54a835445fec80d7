/*
 * Drives app jobs against ApiServer, started on the data folder given in @BeforeClass. Each test
 * shows its screens through an AppFlow and reads or drives them with texts, click and tap. Some
 * jobs read files in the shared databases folder or the VehDiag folder, so the test copies or
 * writes them just before the screen opens them. Logins use AppAppFlow.logIn with an address made
 * from nanoTime, so each run registers a new account.
 */
package com.syvilio.tabscanap;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.activity.insure.InsureReportDetailActivity;
import com.syvilio.tabscanap.activity.insure.InsureReportListActivity;
import com.syvilio.tabscanap.activity.normal.AppStoreActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.activity.obdgo.A1PCBUActivity;
import com.syvilio.tabscanap.activity.tech.SplashActivity;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.brand.select.BrandSelectManager;
import app.core.ReportUploader;

/**
 * Jobs that shared faults stopped: the store's first load, the insure report list and its detail's fault sentence, a second garage
 * car, a PCBU look-up in the shipped trouble codes, the brand picker's year step and local diagnosis. The server
 * stand-in runs on the data in src/test/resources/shared-faults (store apps with their products).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFaultsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Unlike the other classes, this one starts the server on a named data folder and not on
        // the default one.
        AppFlow.startServer("src/test/resources/shared-faults");
    }

    /** On a first start nothing is saved yet: the store loads the VCI's apps from the server and lists them. */
    @Test
    public void firstStartListsTheStoresApps() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The VCI serial is put in SPUtils before any screen opens, because nothing saves it on a
        // first start.
        SPUtils.getInstance().put("serial", "A110000041100000");
        Activity store = flow.show(new Intent(app, AppStoreActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
    }

    @Test
    public void insureReportListShowsTheServersReports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        SPUtils.getInstance().put("serial", "A110000041100000");
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        // nanoTime makes the address new on each run, so registration never meets an existing
        // account.
        AppFlow.logIn("insure" + System.nanoTime() + "@example.org");
        // Starts from a report kept as a test resource, then overrides the fields this check
        // depends on.
        String json = new String(getClass().getResourceAsStream("/a1-report.json").readAllBytes(), StandardCharsets.UTF_8);
        ReportBean report = JsonUtils.fromJson(json, ReportBean.class);
        // The time is in seconds, and the row number below is derived from it.
        long time = System.currentTimeMillis() / 1000;
        report.setDiagnostic_time(String.valueOf(time));
        // The insurance check of a plate found one fault, in the engine.
        ReportAdditional plate = new ReportAdditional();
        plate.setPlateCode("B12345");
        report.setAdditional(plate);
        FaultySystemBean engine = new FaultySystemBean();
        engine.setSystem_description("Engine");
        engine.setFaults(new ArrayList<>(List.of(new FaultsBean())));
        report.setInspection_results(new InspectionResultsBean());
        report.getInspection_results().setFaulty_system(new ArrayList<>(List.of(engine)));
        report.setComment("1");
        // The report is handed to the uploader as pendingReport and sent. settle lets the upload
        // finish before the list opens.
        ReportUploader.INSTANCE.pendingReport = report;
        ReportUploader.INSTANCE.uploadReport();
        AppFlow.settle();

        Activity reports = flow.show(new Intent(app, InsureReportListActivity.class));
        // The row number ends in the time as upper-case hex: for time 1700000000, the row is
        // "No.BX0000" followed by "6553F100".
        String row = "No.BX0000" + Long.toHexString(time).toUpperCase();
        AppFlow.waitFor(10000, () -> AppFlow.texts(reports).contains(row));
        // Its detail says what was found, as a sentence around the count.
        AppFlow.tap(reports, row);
        // AppFlow.started gives the intent started for that class, and the detail screen is shown
        // from it.
        Activity detail = flow.show(AppFlow.started(InsureReportDetailActivity.class));
        // The message lists the screen's texts if the sentence is missing. The count 1 appears
        // twice, as the total and as the engine's count, both from the single FaultsBean added.
        assertTrue(AppFlow.texts(detail).toString(), AppFlow.texts(detail).contains("Found 1 fault(s) in these systems:\n1. Engine (1)"));
    }

    @Test
    public void aSecondGarageCarIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        AppFlow.logIn("garage" + System.nanoTime() + "@example.org");
        // After login, the main screen is the next started activity.
        A1MainActivity main = (A1MainActivity) flow.show(flow.nextStarted());
        // The account's first car, kept on the server.
        AppFlow.addServerCar("WF0XXXGCDX1234567");

        // The left header button opens the garage dialog, which the main activity keeps in
        // garageDialog.
        main.findViewById(R.id.header_left).performClick();
        View garage = main.garageDialog.getWindow().getDecorView();
        // The server's car must be listed before a second one is added.
        AppFlow.waitFor(10000, () -> AppFlow.texts(garage).contains("WF0XXXGCDX1234567"));
        // Test runs share the databases folder: the app's model file is put there again before the page opens it.
        DatabaseManager.extractDbFile(R.raw.vehicle, "vehicle.db");
        // The add button in the garage dialog starts the add-car screen.
        garage.findViewById(R.id.header_right).performClick();
        Activity add = flow.show(flow.nextStarted());
        ((TextView) add.findViewById(R.id.vin_edit)).setText("JTDKB20U993456789");
        AppFlow.settle();
        add.findViewById(R.id.brand_edit).performClick();
        AppFlow.settle();
        View cars = ((A1GarageAddCarActivity) add).carDialog.getWindow().getDecorView();
        // click returns whether it found the text, so the wait repeats until the brand list has
        // loaded and the brand has been clicked.
        AppFlow.waitFor(5000, () -> AppFlow.click(cars, "Toyota"));
        add.findViewById(R.id.model_edit).performClick();
        AppFlow.settle();
        // The model list is read from the vehicle file restored above.
        AppFlow.waitFor(5000, () -> AppFlow.click(cars, "Corolla"));
        add.findViewById(R.id.year_edit).performClick();
        AppFlow.settle();
        ((A1GarageAddCarActivity) add).yearPicker.findViewById(R.id.define).performClick();
        // The year picker's confirm keeps the year it preselected. sure_btn then saves the car.
        add.findViewById(R.id.sure_btn).performClick();
        AppFlow.settle();

        main.findViewById(R.id.header_left).performClick();
        // The garage is opened again and must show the new car first, in the top-first order that
        // vins reads.
        AppFlow.waitFor(10000, () -> vins(main.garageDialog).equals(List.of("JTDKB20U993456789", "WF0XXXGCDX1234567")));
    }

    @Test
    public void aPcbuCodeIsFoundLocally() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity pcbu = flow.show(new Intent(app, A1PCBUActivity.class));
        // These four keys, with pc_oth0 pressed below, type the code that the result must show.
        // settle runs after each key.
        for (int key : new int[]{R.id.pc_p, R.id.pc_0, R.id.pc_oth4, R.id.pc_oth2}) {
            pcbu.findViewById(key).performClick();
            AppFlow.settle();
        }
        // Test runs share the databases folder: the app's trouble code file is put there again.
        DatabaseManager.extractDbFile(R.raw.syvilio_dtc, "syvilio_dtc.db");
        // The last key, pressed once the file is restored, starts the look-up.
        pcbu.findViewById(R.id.pc_oth0).performClick();
        AppFlow.settle();
        // The assert's message is the result text, so a failure shows what was found.
        String result = ((TextView) pcbu.findViewById(R.id.search_result)).getText().toString();
        assertTrue(result, result.contains("P0420") && result.contains("Catalyst System Efficiency Below Threshold (Bank 1)"));
    }

    @Test
    public void theBrandPickerReachesYears() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // run follows the splash screen for up to two screens and returns the last one, whose list
        // holds the brands.
        Activity main = flow.run(new Intent(app, SplashActivity.class), 2);
        // The brand row's words lie outside the view that takes its click (the row's layout): driven by id.
        RecyclerView brands = main.findViewById(R.id.list);
        // Rows are added asynchronously, so the first row is clicked only once one exists.
        AppFlow.waitFor(10000, () -> brands.getChildCount() > 0);
        brands.getChildAt(0).findViewById(R.id.item_tech_car_layout).performClick();
        AppFlow.settle();
        // BrandSelectManager's static instance holds the dialog that the row click opened.
        BrandSelectDialog picker = BrandSelectManager.instance.selectDialog;
        AppFlow.waitFor(10000, () -> AppFlow.click(picker.getWindow().getDecorView(), "Focus"));
        AppFlow.settle();
        // After a model is picked, the year step must list these two years with their letters.
        assertTrue(AppFlow.texts(picker.getWindow().getDecorView()).containsAll(List.of("2018 (J)", "2019 (K)")));
    }

    /** Each opening of local diagnosis scans the installed vehicles again and lists them. */
    @Test
    public void localDiagnosisListsTheInstalledVehiclesEachTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The folder is created before the first opening, so that opening finds it in place.
        File diag = new File(TabScanDirectory.getTabScanDir(), "VehDiag");
        diag.mkdirs();
        // The same intent is used for both openings.
        Intent intent = new Intent(app, LocalDiagActivity.class).putExtra("ModeType", 5);
        flow.show(intent);
        AppFlow.settle();
        // A vehicle installed meanwhile: its folder with VerInfo.ini and the region's language folders.
        File ford = new File(diag, "Ford");
        new File(ford, "lang_en").mkdirs();
        // Both spellings of the language folder are created, and the scan must cope with either.
        new File(ford, "Lang_EN").mkdirs();
        Files.writeString(new File(ford, "VerInfo.ini").toPath(), "VehiVer=1.00\nEN=Ford\nICONNAME=ford\n");
        // Only this second opening, made after the folder was written, can list the new vehicle.
        LocalDiagActivity local = (LocalDiagActivity) flow.show(intent);
        AppFlow.settle();
        // localCars holds the vehicles the last scan found, and they are matched by folder name.
        assertTrue(local.localCars.stream().anyMatch(car -> "Ford".equals(car.getDirName())));
    }

    /** The VINs the garage list shows, top first. */
    private static List<String> vins(ProGarageDialog garage) {
        // Reads the differ's current list, which is the list last submitted and applied to the
        // adapter.
        List<String> vins = new ArrayList<>();
        for (Garage car : garage.adapter.differ.getCurrentList()) vins.add(car.getVin());
        return vins;
    }
}
