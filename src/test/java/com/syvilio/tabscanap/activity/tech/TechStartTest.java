/*
 * Walks the Tech edition from splash to a coding run under Robolectric, with the coding car
 * plugged in through ProCodingTest. Splash follows two started activities to the main screen, and
 * the brand dialog picks a brand, model and year to open the goods list. A goods row opens a
 * detail page whose coding program is driven by Settings and Query, with results checked against
 * Vehicle.current() and the checked buttons. The goods detail response is held on a future so the
 * loading state can be seen before the data arrives, and the @After hook ends coding whatever the
 * outcome. chosen() is the predicate that the waits poll.
 */
package com.syvilio.tabscanap.activity.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.disp.CarDispSelectActivity;
import com.syvilio.tabscanap.activity.obdgo.A1QuestionActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProCodingTest;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import app.brand.select.BrandSelectManager;
import engine.Vehicle;

/**
 * Tech edition: the splash checks the version and goes on to the brand list, whose brand, model and year open the
 * goods; with the VCI plugged in, a goods page runs its coding, whose program shows the car's setting: Settings writes
 * the choice to the car, Query reads the car's value back, and the page reopened starts at it; its Help opens the coding
 * help, which opens the FAQ.
 */
@RunWith(RobolectricTestRunner.class)
public class TechStartTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // This variant of the server listens on all addresses, and it too starts only when no base
        // URL is configured.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServerForAllAddresses();
        }
    }

    @After
    public void unplug() {
        // Runs after every test, including a failed one, so the next test never starts with the
        // coding car still plugged in.
        ProCodingTest.endCoding();
    }

    @Test
    public void splashLeadsToGoodsWhoseProgramSetsAndQueriesTheCarAndHelpsToFaq() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The car is plugged in before the splash runs, so the version check and later coding run
        // already see the VCI.
        ProCodingTest.plugIntoCodingCar();
        // run follows the activities each screen starts, for two steps, and returns the last one
        // reached.
        Activity last = flow.run(new Intent(app, SplashActivity.class), 2);
        assertEquals(MainActivity.class, last.getClass());
        AppFlow.settle();
        // The header's icons say what they do: Settings opens the settings, whose Back closes them.
        AppFlow.tap(last, app.getString(R.string.setting));
        Activity setting = flow.show(AppFlow.started(SettingActivity.class));
        AppFlow.tap(setting, app.getString(R.string.back));
        // isFinishing shows that Back closed the settings screen rather than starting another one.
        assertTrue(setting.isFinishing());
        AppFlow.tap(last, "Ford");
        AppFlow.settle();
        // Model and year are chosen inside the dialog held by the BrandSelectManager singleton, so
        // taps go to the dialog's window and not to the activity.
        android.app.Dialog dialog = BrandSelectManager.instance.selectDialog;
        AppFlow.tap(dialog.getWindow().getDecorView(), "Focus");
        AppFlow.settle();
        AppFlow.tap(dialog.getWindow().getDecorView(), "2019 (K)");
        Activity goods = flow.show(AppFlow.started(GoodsActivity.class));
        RecyclerView list = goods.findViewById(R.id.recycle);
        // The goods list fills asynchronously; this polls for up to 10 seconds until an adapter
        // with at least one row is attached.
        AppFlow.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // A goods row opens its page, whose Overview fills when the goods detail comes after it shows, and whose coding
        // program shows the car's setting from the coding run.
        CompletableFuture<Void> detailHeld = ProCodingTest.holdGoodsDetail();
        // The detail response stays held until complete is called below, so the page can be read
        // in the window between showing and receiving its data.
        AppFlow.tap(goods, "Service reset functions");
        Activity detail = flow.show(AppFlow.started(GoodDetailActivity.class));
        // Till it comes the page says it is loading, not that the network failed.
        List<String> waiting = AppFlow.texts(detail);
        assertTrue(waiting.toString(), waiting.contains("Loading…") && !waiting.contains("Network error"));
        // Completing the future releases the held detail, and settle lets the page bind it before
        // its texts are checked.
        detailHeld.complete(null);
        AppFlow.settle();
        assertTrue(AppFlow.texts(detail).toString(), AppFlow.texts(detail).containsAll(List.of("Service reset functions", "Works on my car.")));
        AppFlow.tap(detail, app.getString(R.string.coding_program));
        ProCodingTest.programShowsTheStep(detail, CarDispSelectActivity.class);
        // Tapping On only changes the choice on screen; Settings writes it to the car, and the
        // wait polls the first step's value in Vehicle.current() for up to 5 seconds.
        AppFlow.tap(detail, "On");
        AppFlow.tap(detail, app.getString(R.string.setting));
        AppFlow.waitFor(5000, () -> "On".equals(Vehicle.current().steps.get(0).value));
        // Off is chosen but never written, so Query bringing back a checked On proves it reads the
        // car's value rather than echoing the screen.
        AppFlow.tap(detail, "Off");
        AppFlow.tap(detail, app.getString(R.string.query));
        AppFlow.waitFor(5000, () -> chosen(detail, "On"));
        // Its Help button opens the coding help.
        AppFlow.tap(detail, app.getString(R.string.cdisp_frame_help_btn_text));
        Activity help = flow.show(AppFlow.started(CodingHelpActivity.class));
        AppFlow.tap(help, app.getString(R.string.pro_help_faq));
        // The FAQ activity is checked only by its launch intent's class; it is never shown.
        assertEquals(A1QuestionActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
        // Reopened, the page's step opens at the car's value, which Settings with nothing tapped keeps.
        detail.onBackPressed();
        // Closing the page must let the engine thread status leave 1 before the row is tapped
        // again, or the reopened page would start while the previous run is still marked as
        // running.
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus != 1);
        AppFlow.tap(goods, "Service reset functions");
        Activity again = flow.show(AppFlow.started(GoodDetailActivity.class));
        AppFlow.tap(again, app.getString(R.string.coding_program));
        // The reopened page must start with On checked, the value Settings wrote earlier.
        AppFlow.waitFor(5000, () -> chosen(again, "On"));
        // Settings with nothing tapped, then Query, must still read On: an untouched Settings
        // keeps the car's value instead of overwriting it.
        AppFlow.tap(again, app.getString(R.string.setting));
        AppFlow.settle();
        AppFlow.tap(again, app.getString(R.string.query));
        AppFlow.waitFor(5000, () -> chosen(again, "On"));
    }

    @Test
    public void goodsWithNoBrandChosenListTheRecommendedGoods() {
        // As when the page is opened again after the app was ended: no brand is chosen.
        BrandSelectManager.instance.selectedBrand = null;
        // selectedBrand was cleared on the shared singleton just above, and the list must still
        // get at least one row within 10 seconds.
        Activity goods = new AppFlow(null).show(new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class));
        RecyclerView list = goods.findViewById(R.id.recycle);
        AppFlow.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /**
     * Searches the page's whole view tree for a CompoundButton whose text equals value and which
     * is checked. contentEquals compares the CharSequence text directly, and a null result from
     * find means no such button exists.
     */
    private static boolean chosen(Activity page, String value) {
        return AppFlow.find(page.getWindow().getDecorView(), v -> v instanceof CompoundButton
                && value.contentEquals(((CompoundButton) v).getText()) && ((CompoundButton) v).isChecked()) != null;
    }
}
