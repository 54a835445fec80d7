package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.LifecycleOwner;
import app.accel.AccelTestState;
import app.fuel.FuelCalculator;
import app.diag.TestState;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import dialog.InputDisplacementDialog;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The meters of the Pro meter tab, each opened from its panel, showing the live values of the
 * vehicle in engine/meters.json that the engine stand-in streams through the VCI stand-in; fuel
 * consumption (the vehicle has no fuel rate, so the screen asks for the engine's displacement, and
 * an empty one is refused with a message) and its report; an acceleration test with OBD speed,
 * the vehicle stopping, then speeding up past 100 km/h, whose report opens when the test is left.
 */
@RunWith(RobolectricTestRunner.class)
public class ProMetersTest {
    private AppFlow flow;

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    @Before
    public void connectVehicle() throws IOException {
        flow = new AppFlow(null);
        File vehicle = File.createTempFile("meters", ".json");
        try (InputStream in = getClass().getResourceAsStream("/engine/meters.json")) {
            Files.copy(in, vehicle.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("engine.vehicle", vehicle.getPath());
        JNIConstant.clearConstantProperty();
        // The VCI the user picked and paired links.
        EngineJobsTest.linkPickedVci();
    }

    @After
    public void endDiagnosis() {
        // Robolectric keeps the screens of a test alive: they stop following the diagnosis here.
        for (Activity screen : flow.screens) {
            DiagnosticViewModel.getInstance().getCdispLive().removeObservers((LifecycleOwner) screen);
            DiagnosticViewModel.getInstance().getDiagnosticLifecycle().removeObservers((LifecycleOwner) screen);
        }
        CDispGlobal.clearAllPage();
        // The end of the diagnosis is handed to the main thread; it must arrive before the test
        // ends, or the events of later tests stay queued behind it.
        AppFlow.waitFor(20000, () -> JNIConstant.ThreadStatus != 1 && DiagnosticViewModel.getInstance().getCdispLive().getValue() != null
                && DiagnosticViewModel.getInstance().getCdispLive().getValue().type == CdispType.NULL);
        System.clearProperty("engine.vehicle");
    }

    @Test
    public void numberMeterShowsTheLiveValues() throws IOException {
        // A vehicle without fuel pressure: that slot shows the intake air temperature, labelled so.
        File vehicle = File.createTempFile("meters", ".json");
        Files.writeString(vehicle.toPath(), Files.readString(new File(System.getProperty("engine.vehicle")).toPath())
                .replaceAll(".*\"Fuel pressure\".*\n", ""));
        System.setProperty("engine.vehicle", vehicle.getPath());
        ProMeterNumberActivity meter = (ProMeterNumberActivity) openMeter(R.string.pro_meter_number, ProMeterNumberActivity.class);
        AppFlow.waitFor(20000, () -> "800".equals(meter.getBinding().engineSpeedValue.getText().toString()));
        assertEquals("90", meter.getBinding().coolantValue.getText().toString());
        assertEquals("25", meter.getBinding().fuelPressureValue.getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppFlow.texts(meter).contains(app.getString(R.string.intake_temp)));
        assertFalse(AppFlow.texts(meter).contains(app.getString(R.string.fuel_pressure)));
        // Each of these gauges' labels stands in its value's row, apart from the others'.
        List<String> labels = List.of(app.getString(R.string.speed), app.getString(R.string.fuel_level), app.getString(R.string.engine_speed));
        List<View> values = List.of(meter.getBinding().speedValue, meter.getBinding().fuelLevelValue, meter.getBinding().engineSpeedValue);
        for (int i = 0; i < labels.size(); i++) {
            List<String> row = AppFlow.texts((View) values.get(i).getParent());
            assertEquals(List.of(labels.get(i)), row.stream().filter(labels::contains).collect(Collectors.toList()));
        }
    }

    @Test
    public void lightMeterTurnsItsNeedles() {
        ProMeterLightActivity meter = (ProMeterLightActivity) openMeter(R.string.pro_meter_light, ProMeterLightActivity.class);
        // The coolant gauge takes its range from the coolant row once the stream shows.
        AppFlow.waitFor(20000, () -> "60".equals(meter.getBinding().coolantMinText.getText().toString()));
        assertEquals("140", meter.getBinding().coolantMaxText.getText().toString());
    }

    @Test
    public void darkMeterShowsTheLiveValues() {
        ProMeterDarkActivity meter = (ProMeterDarkActivity) openMeter(R.string.pro_meter_dark, ProMeterDarkActivity.class);
        // Without a fuel rate the gauge shows the intake air temperature of 25 °C.
        AppFlow.waitFor(20000, () -> "25".equals(meter.getBinding().fuelRateValue.getText().toString()));
        assertTrue(meter.getBinding().meterLayout.isShown());
        // The fuel level bar shows 62 % of its full width (its art's), which fits the screen.
        ImageView bar = meter.getBinding().fuelLevelBar;
        for (int i = 0; i < 10 && bar.getWidth() != 62 * meter.getMeterWidth() / 100; i++) AppFlow.settle();
        assertEquals(62 * meter.getMeterWidth() / 100, bar.getWidth());
        // Its art is drawn across that whole width.
        RectF drawn = new RectF(bar.getDrawable().getBounds());
        bar.getImageMatrix().mapRect(drawn);
        assertEquals(bar.getWidth(), drawn.width(), 0.5f);
        assertTrue(meter.getMeterWidth() <= meter.getWindow().getDecorView().getWidth());
    }

    @Test
    public void fuelConsumptionAsksTheDisplacementAndShowsItsFigures() {
        Application app = RuntimeEnvironment.getApplication();
        ProMainActivity main = (ProMainActivity) flow.show(new Intent(app, ProMainActivity.class));
        AppFlow.tap(main, app.getString(R.string.meter));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.tap(main, app.getString(R.string.calc_fuel_consumption));
        Intent intent = flow.nextStarted();
        assertEquals(ProFuelConsumptionActivity.class.getName(), intent.getComponent().getClassName());
        ProFuelConsumptionActivity fuel = (ProFuelConsumptionActivity) flow.show(intent);

        AppFlow.waitFor(20000, () -> ShadowDialog.getLatestDialog() instanceof InputDisplacementDialog
                && ShadowDialog.getLatestDialog().isShowing());
        InputDisplacementDialog dialog = (InputDisplacementDialog) ShadowDialog.getLatestDialog();
        // The number keyboard, with its decimal point, comes up for it.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, dialog.inputField.getInputType());
        dialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.dispinput_not_input), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.inputField.setText("1.6");
        dialog.confirmButton.performClick();
        AppFlow.waitFor(20000, () -> "800rpm".equals(fuel.getBinding().valueLeftBottom.getText().toString()));
        AppFlow.waitFor(20000, () -> FuelCalculator.distanceTotal > 0.0001);
        // Enough fuel for the report's one decimal of mL (about 3 s of the run).
        AppFlow.waitFor(20000, () -> FuelCalculator.fuelTotal > 0.0001);
        // Leaving ends the diagnosis, which takes the screen on to its report.
        fuel.getBinding().headerBack.performClick();
        ProFuelReportActivity report = (ProFuelReportActivity) flow.show(nextStarted(ProFuelReportActivity.class));
        // The distance comes from the run's speeds (at most 105 km/h) over its own time.
        String distance = report.getBinding().distanceText.getText().toString();
        double km = Double.parseDouble(distance.replaceAll("[a-z]", "")) / (distance.endsWith("km") ? 1 : 1000);
        assertTrue(distance, km > 0);
        double hours = (FuelCalculator.endTime - FuelCalculator.startTime) / 3.6e6;
        assertTrue(km + " km in " + hours + " h", km <= 105 * hours + 0.05);
        // The fuel shown is burnt over the run's time too: far below 100 L/h.
        // The fuel burnt follows the displacement typed and the live values: 1.6 L at 800 rpm and
        // 35 kPa intake pressure (the fuel meter streams no intake air temperature: 0 °C).
        double litresPerHour = 0.000774808801 * 1.6 * 800 * 35 / 273;
        assertEquals(litresPerHour * hours, FuelCalculator.fuelTotal, litresPerHour * hours * 0.05);
        assertFalse(report.getBinding().fuelTotalText.getText().toString(), report.getBinding().fuelTotalText.getText().toString().startsWith("0.0"));
        assertFalse(report.getBinding().consumptionText.getText().toString(), report.getBinding().consumptionText.getText().toString().equals("0.0"));
        assertFalse(AppFlow.texts(report).toString(), AppFlow.texts(report).toString().contains("Infinity"));
    }

    @Test
    public void roadTestWithObdSpeedEndsInItsReport() {
        Application app = RuntimeEnvironment.getApplication();
        Activity test = chooseAccelTest(false, ProAccOBDRealActivity.class);

        // The state panel tells the running test.
        AppFlow.waitFor(20000, () -> AppFlow.texts(test).contains(app.getString(R.string.testing)));
        AppFlow.waitFor(20000, () -> AccelTestState.status == TestState.COMPLETE);
        test.findViewById(R.id.header_back).performClick();

        Activity report = flow.show(nextStarted(ProAccReportActivity.class));
        List<String> texts = AppFlow.texts(report);
        assertTrue(texts.toString(), texts.contains(String.format(app.getString(R.string.acc_0_x), "100km/h")));
        assertTrue(AccelTestState.distance > 0);
    }

    @Test
    public void meterModeTestWithObdSpeedEndsInItsReport() {
        Application app = RuntimeEnvironment.getApplication();
        Activity test = chooseAccelTest(true, ProAccOBDMeterActivity.class);

        AppFlow.waitFor(20000, () -> AccelTestState.status == TestState.COMPLETE);
        test.findViewById(R.id.header_back).performClick();

        Activity report = flow.show(nextStarted(ProAccReportActivity.class));
        assertTrue(AppFlow.texts(report).toString(), AppFlow.texts(report).contains(String.format(app.getString(R.string.acc_0_x), "100km/h")));
    }

    /** The acceleration test's choice screen: meter mode or the road test (its words with their notes), OBD speed, then start; the test screen that opens. */
    private Activity chooseAccelTest(boolean meterMode, Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ProAccChooseActivity choose = (ProAccChooseActivity) flow.show(new Intent(app, ProAccChooseActivity.class));
        View root = choose.getWindow().getDecorView();
        assertTrue(AppFlow.click(root, meterMode ? app.getString(R.string.pro_acc_meter_mode) : choose.viewModel.realDescription.get().toString()));
        assertTrue(AppFlow.click(root, app.getString(R.string.pro_acc_source_obd)));
        assertTrue(AppFlow.click(root, app.getString(R.string.test_start)));
        return flow.show(nextStarted(screen));
    }

    /**
     * The last start of the given screen, skipping others (the screen capture request).
     */
    private Intent nextStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        AppFlow.waitFor(20000, () -> {
            Intent intent;
            while ((intent = flow.nextStarted()) != null) {
                if (screen.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The Pro main screen's meter tab, then the meter panel showing the given word.
     */
    private Activity openMeter(int word, Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ProMainActivity main = (ProMainActivity) flow.show(new Intent(app, ProMainActivity.class));
        AppFlow.tap(main, app.getString(R.string.meter));
        shadowOf(Looper.getMainLooper()).idle();
        AppFlow.tap(main, app.getString(word));
        Intent intent = flow.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return flow.show(intent);
    }
}
