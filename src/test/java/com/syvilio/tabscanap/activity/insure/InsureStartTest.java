/*
 * Follows one insurance check from the custom home through AppFlow, checking each step by the
 * intent it starts: the VCI button's launch, the mileage, the card shot (through
 * InsureShootTest.shoot), confirm, and the edit-card screen. It then installs a Ford folder,
 * extracts the level id database again and enters a Ford VIN, so the choice lists Ford. Finally it
 * writes an engine vehicle.json carrying that VIN, plugs in and opens the automatic report. The
 * server starts once for the class; after each test, the OCR server stops and the coding run ends.
 * SleepingClockShadow lets the report's picture export pace its steps.
 */
package com.syvilio.tabscanap.activity.insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.SleepingClockShadow;
import com.syvilio.tabscanap.activity.custom.CustomMainActivity;
import com.syvilio.tabscanap.activity.disp.CarDispA1OBDReportActivity;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProCodingTest;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.LocalFilePaths;
import ocrserver.OcrServer;

/**
 * Insurance check from the custom edition's start (its VCI button opens the VCI screen): the home's start button, the
 * mileage, the licence card shot and read, then the diagnosis choice; the card screen's enter-by-hand button opens the
 * edit-card screen, whose OK goes on to the diagnosis choice, which offers the installed car that the VIN's model maps
 * to; its automatic OBD report, with the VCI on that car, shows the check's car, shares its picture and is left by
 * Back. The server stand-in runs on the data in
 * src/test/resources/insure (the VIN look-up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {YuvJpegShadow.class, SleepingClockShadow.class})
public class InsureStartTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for the class from the insure data folder.
        AppFlow.startServer("src/test/resources/insure");
    }

    @After
    public void stop() {
        OcrServer.stop();
        // The report's diagnosis ends and the VCI is unplugged, as after a coding run.
        ProCodingTest.endCoding();
    }

    @Test
    public void cardReadLeadsToDiagnosisChoiceEditCardAndAutomaticReport() throws Exception {
        System.setProperty("ocr.url", OcrServer.start());
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // Set before the home opens, so it starts logged in.
        AppPreferences.setLoginState(true);
        Activity home = flow.show(new Intent(app, CustomMainActivity.class));
        UserTaps.tap(home, R.string.edition_home_vci);
        // The VCI screen is only checked through the intent the home started.
        assertEquals(VciActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
        AppFlow.tap(home, app.getString(R.string.custom_insure_start));
        Activity mileage = flow.show(flow.nextStarted());
        assertEquals(InsureMileageInputActivity.class, mileage.getClass());
        ((EditText) mileage.findViewById(R.id.ed_input)).setText("12000");
        AppFlow.tap(mileage, app.getString(R.string.define));
        Activity select = flow.show(flow.nextStarted());
        AppFlow.tap(select, app.getString(R.string.insure_shoot_card));
        Activity card = flow.show(flow.nextStarted());
        assertEquals(InsureShootCardActivity.class, card.getClass());

        TextView vin = card.findViewById(R.id.ocr_vin);
        // The frame carries a plate and a VIN line; waiting for the VIN field and then checking
        // the plate covers both reads.
        InsureShootTest.shoot(card, R.id.insure_take, "粤B12345", "1HGCM82633A004352");
        AppFlow.waitFor(15000, () -> vin.length() > 0);
        assertEquals("粤B12345", ((TextView) card.findViewById(R.id.ocr_plate)).getText().toString());
        // Pending work runs before confirm, so confirm sees both read fields.
        AppFlow.settle();
        AppFlow.tap(card, app.getString(R.string.define));
        // The diagnosis choice is only inspected here: its intent must carry the read VIN as
        // insure_vin.
        Intent choice = AppFlow.started(InsureDiagSelectActivity.class);
        assertEquals("1HGCM82633A004352", choice.getStringExtra("insure_vin"));

        // Back on the card screen, the enter-by-hand button passes the read plate to the edit-card
        // screen.
        AppFlow.tap(card, app.getString(R.string.insure_jump));
        Intent edit = AppFlow.started(InsureEditCardActivity.class);
        assertEquals("粤B12345", edit.getStringExtra("insure_plate"));
        Activity editCard = flow.show(edit);
        // With nothing edited, OK passes the card's VIN through to the choice unchanged.
        AppFlow.tap(editCard, app.getString(R.string.define));
        assertEquals("1HGCM82633A004352", AppFlow.started(InsureDiagSelectActivity.class).getStringExtra("insure_vin"));

        // A Ford's VIN, with the Ford software installed: the choice offers that car.
        File ford = new File(TabScanDirectory.getTabScanDir(), "VehDiag/Ford");
        // Both spellings of the language folder are made, so either one is present.
        new File(ford, "lang_en").mkdirs();
        new File(ford, "Lang_EN").mkdirs();
        // The car's version file, with a version, an English name and an icon name.
        Files.writeString(new File(ford, "VerInfo.ini").toPath(), "VehiVer=1.00\nEN=Ford\nICONNAME=ford\n");
        // Signals the new folder, and the settle lets the car list be read again before the choice
        // opens.
        VehicleDataUtils.notifyLocalCarChanged();
        AppFlow.settle();
        // Test runs share the databases folder: the app's level id file is put there again before the choice opens it.
        DatabaseManager.extractDbFile(R.raw.levelidtocar, "levelidtocar.db");
        ((TextView) editCard.findViewById(R.id.ocr_vin)).setText("WF0OVEGJ3Q7102460");
        AppFlow.tap(editCard, app.getString(R.string.define));
        Activity fordChoice = flow.show(AppFlow.started(InsureDiagSelectActivity.class));
        // The choice maps the VIN to an installed car asynchronously, so the test polls up to 10 s
        // for Ford.
        AppFlow.waitFor(10000, () -> AppFlow.texts(fordChoice).contains("Ford"));

        // The VCI on that car: its automatic OBD report shows the check's car, and its Share offers the report's picture.
        File eobd = new File(LocalFilePaths.vehDiagEobdDir);
        eobd.mkdirs();
        // The engine's sample vehicle file is copied with its VIN replaced by the check's VIN, so
        // the report's car matches the car chosen.
        Files.writeString(new File(eobd, "vehicle.json").toPath(), new String(getClass().getResourceAsStream("/engine/vehicle.json")
                .readAllBytes(), StandardCharsets.UTF_8).replace("WDEMO000000000001", "WF0OVEGJ3Q7102460"));
        AppFlow.plugIn();
        AppFlow.tap(fordChoice, app.getString(R.string.insure_auto_report));
        Activity report = flow.show(AppFlow.started(CarDispA1OBDReportActivity.class));
        String shown = String.join("\n", AppFlow.texts(report));
        // The plate and VIN come from the check and 12000 from the mileage; the other values come
        // from the report's vehicle data.
        for (String value : new String[]{"粤B12345", "WF0OVEGJ3Q7102460", "2018", "Ford", "12000", "1.5T", "Automatic", "P0301"}) {
            // The joined screen text is the failure message, showing what was there instead.
            assertTrue(shown, shown.contains(value));
        }
        UserTaps.tap(report, R.string.share);
        Intent[] chooser = new Intent[1];
        // The picture is made before the chooser starts, hence the 20 s poll; the one-element
        // array keeps the intent found inside the lambda.
        AppFlow.waitFor(20000, () -> (chooser[0] = shadowOf(report).getNextStartedActivity()) != null);
        // The chooser wraps the share intent, whose type shows that an image is offered.
        assertEquals("image/*", chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // Back in its title bar ends the engine's report page: the report closes and the check's diagnosis ends.
        UserTaps.tap(report, R.string.back);
        AppFlow.waitFor(5000, () -> report.isFinishing() && JNIConstant.ThreadStatus == 2);
    }
}
