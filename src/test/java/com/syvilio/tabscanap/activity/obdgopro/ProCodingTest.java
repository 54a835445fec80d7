/*
 * Robolectric tests of the Pro coding goods screens, run against one server started before the
 * class. openGoods fills a ProGoodsIntent with a goods and its car and shows
 * ProGoodsDetailActivity through AppFlow. It also records each page in a static list, which the
 * @After hook destroys once endCoding has cleared the engine's pages and unplugged. Tests that
 * need a live coding run call plugIntoCodingCar before opening a page, and use programShowsTheStep
 * to wait for the run's step inside the page. holdGoodsDetail swaps HttpRequest's static client so
 * a goods detail answer can be held back until the caller releases it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import com.xiaomi.push.e1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import http.HttpRequest;
import network.ApiCallback;
import okhttp3.OkHttpClient;

/**
 * Vehicle coding: a coding goods of the chosen car shows its overview and functions from the server; its
 * program tab shows the step of the car's coding run and leads to the coding help, whose feedback names the goods; without a model the program tab asks
 * for one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProCodingTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once for the whole class, so every test and helper here talks to the same server.
        AppFlow.startServerForAllAddresses();
    }

    /** The goods pages that openGoods showed, which Robolectric destroys at no test's end. */
    private static final List<Activity> opened = new ArrayList<>();

    @After
    public void unplug() {
        // The coding run is ended first, waiting for the engine thread to stop, and only then are
        // the pages destroyed. Both run after every test, including tests that never plugged in.
        endCoding();
        closeGoodsPages();
    }

    /** They close as a user leaves them, so their listeners on the car session take no later test's car or goods. */
    static void closeGoodsPages() {
        // Robolectric does not finish these pages itself, so each recorded page is driven through
        // onDestroy here.
        for (Activity page : opened) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
        // Emptying the list keeps a page from being destroyed again after a later test.
        opened.clear();
    }

    /** Holds the goods detail's answer, as a slow network does, until the returned future is completed (30 s at most). */
    public static CompletableFuture<Void> holdGoodsDetail() {
        // The 30 s timeout completes the future with null, so a caller that never releases it
        // still lets the held request go on.
        CompletableFuture<Void> held = new CompletableFuture<Void>().completeOnTimeout(null, 30, TimeUnit.SECONDS);
        // Replaces the static client by reflection. Every later request made through HttpRequest
        // passes through this interceptor, and the shown code never puts the earlier client back.
        ReflectionHelpers.setStaticField(HttpRequest.class, "okHttpClient", new OkHttpClient.Builder().addInterceptor(chain -> {
            // Only a path ending in goodsDetail waits. join blocks whichever thread runs that call
            // until the future completes, and every other request proceeds at once.
            if (chain.request().url().encodedPath().endsWith("goodsDetail")) held.join();
            return chain.proceed(chain.request());
        }).build());
        return held;
    }

    /** As with the VCI plugged into the car of engine/coding-vehicle.json, whose coding a goods page runs. */
    public static void plugIntoCodingCar() {
        AppFlow.plugIn();
        // The engine's vehicle is named by a file path. getPath only gives a usable path when the
        // test resource sits on the classpath as a plain file.
        System.setProperty("engine.vehicle", ProCodingTest.class.getResource("/engine/coding-vehicle.json").getPath());
    }

    /** Ends the coding run and unplugs the VCI. */
    public static void endCoding() {
        // Clearing the pages comes before the wait, so that the run can leave its loop.
        CDispGlobal.clearAllPage();
        // Waits up to 5000 ms for ThreadStatus to leave 1 before the VCI is unplugged under the
        // run.
        AppFlow.waitFor(5000, () -> JNIConstant.ThreadStatus != 1);
        AppFlow.unplug();
    }

    /** The goods page's program shows the coding run's select step itself: no select screen of its own opens. */
    public static void programShowsTheStep(Activity detail, Class<?> selectScreen) {
        // Settles at most five times, stopping early once the step's text is on the page; the
        // assertion that follows reports a page that never showed it.
        for (int i = 0; i < 5 && !AppFlow.texts(detail).contains("Daytime running lights"); i++) AppFlow.settle();
        assertTrue(AppFlow.texts(detail).contains("Daytime running lights"));
        // Drains the application's queue of started intents, failing if any of them names the
        // select screen. Because the queue is emptied, a later nextStarted sees only starts made
        // after this check.
        for (Intent started; (started = shadowOf(detail.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(selectScreen.getName(), started.getComponent().getClassName());
        }
    }

    static ProGoodsDetailActivity openGoods(AppFlow flow, String year, double price) {
        // With a null software id the car carries no coding software.
        return openGoods(flow, year, price, null);
    }

    /** The goods detail as a tap on a goods of the Pro home opens it (GoodsClickListener), for a car of the coding software given. */
    static ProGoodsDetailActivity openGoods(AppFlow flow, String year, double price, String software) {
        Application app = RuntimeEnvironment.getApplication();
        ProGoods goods = new ProGoods();
        // This is the same goods id that the restore test saves its setting under.
        goods.setGoodsId("G1001");
        goods.setGoodsName("Service reset functions");
        goods.setUnit("USD");
        // One price feeds the goods, its was price and its current price, so a price of 0 makes
        // free goods with no discount.
        goods.setPrice(price);
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        car.setCarMode("Focus");
        car.setYear(year);
        car.setSoftwareId(software);
        car.setVersionId("V1_00");
        ProGoodsIntent extra = new ProGoodsIntent();
        extra.setCarInfo(car);
        extra.setGoods(goods);
        extra.setWasPrice(price);
        extra.setCurrPrice(price);
        Intent intent = new Intent(app, ProGoodsDetailActivity.class).putExtra("ProGoodsIntent", extra);
        // show creates the page from the intent, as the tap on the home goods would.
        ProGoodsDetailActivity detail = (ProGoodsDetailActivity) flow.show(intent);
        // The page is recorded before settling, so it is still destroyed after the test if
        // settling throws.
        opened.add(detail);
        // Lets the page finish loading the goods detail before the caller reads its views.
        AppFlow.settle();
        return detail;
    }

    @Test
    public void viewAllListsTheCodingGoods() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity main = flow.show(new Intent(app, ProMainActivity.class));
        // The goods name only appears once the home has its goods from the server, so the test
        // waits up to 20 s.
        AppFlow.waitFor(20000, () -> AppFlow.texts(main).contains("Service reset functions"));
        assertTrue(AppFlow.click(main.getWindow().getDecorView(), app.getString(R.string.pro_index_view_all)));
        // In Robolectric a tap only queues the intent; the next line must show it to create the
        // coding list.
        Intent intent = flow.nextStarted();
        assertEquals(ProCodingActivity.class.getName(), intent.getComponent().getClassName());
        Activity all = flow.show(intent);
        AppFlow.waitFor(20000, () -> AppFlow.texts(all).contains("Service reset functions"));
    }

    @Test
    public void overviewAndFunctionsShowTheGoods() {
        Application app = RuntimeEnvironment.getApplication();
        // No one is logged in here, which is why the overview's action button reads as login.
        ProGoodsDetailActivity detail = openGoods(new AppFlow(null), "2019", 19.99);
        assertEquals("Service reset functions", detail.allFragment.binding.goodsName.getText().toString());
        // Logged out, the overview's action is to log in first.
        assertEquals(app.getString(R.string.login), detail.allFragment.binding.actionButton.getText().toString());
        assertTrue(AppFlow.click(detail.getWindow().getDecorView(), app.getString(R.string.pro_goods_tab_functions)));
        // The functions tab binds its fragment only after the click has been processed.
        AppFlow.settle();
        assertEquals("Service reset functions", detail.funFragment.funBinding.codingDetailName.getText().toString());
    }

    @Test
    public void programShowsTheRunsStepAndHelpSendsFeedbackOnTheGoods() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // With the VCI plugged into the car picked on the Pro home, its goods page runs the car's coding, whose step
        // its program shows.
        plugIntoCodingCar();
        FragmentActivity main = (FragmentActivity) flow.show(new Intent(app, ProMainActivity.class));
        // The car picked on the home, not the car built by openGoods, is what the feedback names
        // later.
        ProBrandSelectTest.pickCar(main, "Volkswagen", "Golf", "2019");
        AppFlow.waitFor(20000, () -> AppFlow.texts(main).contains("Service reset functions"));
        AppFlow.tap(main, "Service reset functions");
        Activity detail = flow.show(AppFlow.started(ProGoodsDetailActivity.class));
        AppFlow.tap(detail, app.getString(R.string.coding_program));
        // The run's step must appear inside the page, and ProDiagSelectActivity must not be
        // started.
        programShowsTheStep(detail, ProDiagSelectActivity.class);
        AppFlow.tap(detail, app.getString(R.string.cdisp_frame_help_btn_text));
        // Earlier starts were drained by programShowsTheStep, so the next started intent is the
        // help screen's.
        ProCodingHelpActivity help = (ProCodingHelpActivity) flow.show(flow.nextStarted());
        assertTrue(AppFlow.click(help.getWindow().getDecorView(), app.getString(R.string.help_feedback)));
        Intent feedback = flow.nextStarted();
        assertEquals(A1FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedBackIntent about = (FeedBackIntent) feedback.getSerializableExtra("FeedBackIntent");
        assertEquals("G1001", about.getFileProperty().getGoodsId());
        // The vehicle name is year, brand and model joined by spaces, taken from the car picked at
        // the start.
        assertEquals("2019 Volkswagen Golf", about.getFileProperty().getVehicleName());
    }

    @Test
    public void restoreListsTheSavedSettingsWhoseDialogGoesBackAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        plugIntoCodingCar();
        // The price of 0 makes the goods free, and the software id gives the car its coding
        // software.
        ProGoodsDetailActivity detail = openGoods(new AppFlow(null), "2019", 0, "FordCoding_FORD");
        // A setting of these free goods that the account saved.
        AppFlow.logIn("sets@example.org");
        // Map.of is immutable; the HashMap copy gives the request a map it may change.
        Map<String, Object> set = new HashMap<>(Map.of("goodsId", "G1001", "type", 1, "result", 1, "status", 1, "setData", "[[1]]"));
        e1_2.t("api/obdgo-pro-brush-hide-sets", set, CodingData.class, new ApiCallback<CodingData>() {}).execute();
        assertTrue(AppFlow.click(detail.getWindow().getDecorView(), app.getString(R.string.coding_program)));
        programShowsTheStep(detail, ProDiagSelectActivity.class);
        // Restore lists it: its row opens its detail, whose Back goes back to the list, whose Close closes it.
        AppFlow.tap(detail, app.getString(R.string.recovery));
        AppFlow.settle();
        // The latest dialog after settling is the restore list opened by the tap above.
        Dialog sets = ShadowDialog.getLatestDialog();
        // Tapping the row's result text opens that setting's detail inside the same dialog.
        AppFlow.tap(sets.getWindow().getDecorView(), app.getString(R.string.setting_success));
        UserTaps.tap(sets.getWindow().getDecorView(), app.getString(R.string.back));
        UserTaps.tap(sets.getWindow().getDecorView(), app.getString(R.string.a1_close));
        // Close must dismiss the whole dialog, not just the detail view.
        assertFalse(sets.isShowing());
    }

    @Test
    public void programWithoutModelAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The empty year is the only difference from a complete car, and it makes the program tab
        // ask for a brand instead of running.
        ProGoodsDetailActivity detail = openGoods(new AppFlow(null), "", 19.99);
        assertTrue(AppFlow.click(detail.getWindow().getDecorView(), app.getString(R.string.coding_program)));
        AppFlow.settle();
        // On failure the message lists every text on the page.
        assertTrue(AppFlow.texts(detail).toString(), AppFlow.texts(detail).contains(app.getString(R.string.sel_brand_hint)));
    }
}
