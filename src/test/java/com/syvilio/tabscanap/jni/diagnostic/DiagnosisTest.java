package com.syvilio.tabscanap.jni.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.disp.CarDiagnoseListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispFrameActivity;
import com.syvilio.tabscanap.activity.disp.CarDispMenuActivity;
import com.syvilio.tabscanap.activity.disp.CarDispTroubleActivity;
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamChartActivity;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A diagnosis started from the app on the vehicle described in engine/vehicle.json, run by the
 * engine stand-in and shown by the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {
    private AppFlow flow;

    @Before
    public void startDiagnosis() throws Exception {
        flow = new AppFlow(null);
        File dir = Files.createTempDirectory("vehicle").toFile();
        try (InputStream in = getClass().getResourceAsStream("/engine/vehicle.json")) {
            Files.copy(in, new File(dir, "vehicle.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        JNIConstant.clearConstantProperty();
        JNIConstant.VehiclePath = dir.getPath();
        Communication.Entry();
        DiagnosticUtils.get().startDiagnostic();
    }

    @After
    public void endDiagnosis() {
        CDispGlobal.clearAllPage();
        waitFor(() -> JNIConstant.ThreadStatus == 2);
    }

    @Test
    public void showsItsMenu() {
        Activity menu = open(CarDispMenuActivity.class);
        List<String> texts = texts(menu.findViewById(R.id.menu_listview));
        assertTrue(texts.contains("Engine"));
        assertTrue(texts.contains("ABS"));
    }

    @Test
    public void readsAndClearsItsTroubleCodes() {
        chooseFunction(R.string.cdisp_frame_fun_cdtc);
        Activity trouble = open(CarDispTroubleActivity.class);
        List<String> texts = texts(trouble.findViewById(R.id.trouble_list));
        assertTrue(String.join("|", texts).contains("P0301"));
        assertTrue(String.join("|", texts).contains("Cylinder 1 misfire detected"));

        trouble.findViewById(R.id.clearCodeBTN).performClick();
        waitFor(() -> CDispTrouble.getLastEvent().getTroubleItemList().isEmpty()
                && CDispTrouble.getLastEvent().isLocked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) trouble.findViewById(R.id.trouble_list))
                .getAdapter().getItemCount());
    }

    @Test
    public void showsItsLiveData() {
        chooseFunction(R.string.cdisp_frame_fun_rds);
        open(A1DataStreamChartActivity.class);
        CDispDataStreamBeanEvent stream = CDispDataStream.getLastEvent();
        assertEquals("Engine speed", stream.getRowItems().get(0).getStrName());
        assertEquals("rpm", stream.getRowItems().get(0).getShowUnit());
        waitFor(() -> "812".equals(stream.getRowItems().get(0).getStrValue()));
    }

    @Test
    public void savesItsReport() {
        Activity list = chooseEngine();
        list.onBackPressed();
        Activity frame = open(CarDispFrameActivity.class);
        frame.findViewById(R.id.scanBTN).performClick();
        waitFor(() -> CDispFrame.getLastEvent().getScanState() == 1 && CDispFrame.getLastEvent().isLocked);
        shadowOf(Looper.getMainLooper()).idle();
        frame.findViewById(R.id.reportBTN).performClick();

        Intent intent = nextStarted(CarReportDetailActivity.class);
        ReportBean report = (ReportBean) intent.getSerializableExtra("reportBean");
        FaultySystemBean engine = report.getInspection_results().getFaulty_system().get(0);
        assertEquals("Engine", engine.getSystem_description());
        assertEquals("P0301", engine.getFaults().get(0).getFault_code());

        // The report screen opens on it. Its image export times its steps with SystemClock.sleep, which Robolectric's
        // clock does not wait for, so the export itself is not driven here.
        CarReportDetailActivity detail = (CarReportDetailActivity) flow.show(intent);
        assertFalse(detail.isFinishing());
    }

    /**
     * Menu "Engine": the function list of that system.
     */
    private Activity chooseEngine() {
        Activity menu = open(CarDispMenuActivity.class);
        click(menu.findViewById(R.id.menu_listview), "Engine");
        return open(CarDiagnoseListActivity.class);
    }

    /**
     * The function with the given label in the Engine's function list.
     */
    private void chooseFunction(int label) {
        Activity list = chooseEngine();
        GridView grid = list.findViewById(R.id.list_car_gv);
        String text = list.getString(label);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(text)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
    }

    private Activity open(Class<? extends Activity> screen) {
        return flow.show(nextStarted(screen));
    }

    private Intent nextStarted(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Clicks the first view showing the text (or its nearest clickable parent).
     */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Runs the main looper while the engine thread works, until the condition holds (5 s at most).
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
