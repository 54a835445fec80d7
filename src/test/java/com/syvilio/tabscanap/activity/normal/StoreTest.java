/*
 * Runs store flows against a test server started once for the class over the shared-faults data.
 * The first test sets ProductBindUtil.currentProduct, shows AppStoreActivity, posts the event that
 * opens AppBuyActivity, and hands it a cancelled result. The second removes the vehicle software
 * folders, logs in a fresh user, runs the splash to the home, then taps a service tile into the
 * store. It installs the item through Get and starts it from home with the VCI plugged in. After
 * every test ProCodingTest.endCoding runs, because the second test ends inside a diagnosis.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProCodingTest;
import com.syvilio.tabscanap.bean.event.ShowDialogEvent;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;
import java.io.IOException;

import eventbus.EventBusHelper;

/**
 * App store: buying a product opens the purchase page; the payment stand-in cancels, and the result page says so; on a
 * new user's install, started by the splash, a service's tile opens the store, whose Get installs it: the Installed tab
 * lists it and its tile then starts it. The server stand-in runs on the data in src/test/resources/shared-faults (the
 * VCIs' store apps).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer("src/test/resources/shared-faults");
    }

    @Test
    public void cancelledPaymentEndsUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        SoftwareProductVersion product = new SoftwareProductVersion();
        product.setName("Oil reset");
        product.setPrice("10");
        product.setDollarPrice("2");
        // The product goes through the static ProductBindUtil.currentProduct, set before the store
        // screen is shown.
        ProductBindUtil.currentProduct = product;
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, AppStoreActivity.class));
        // The store's buy button posts this event.
        EventBusHelper.getDefault().post(new ShowDialogEvent(2));
        AppBuyActivity buy = (AppBuyActivity) flow.show(flow.nextStarted());
        // onActivityResult is called directly, with request code 1, RESULT_CANCELED and no data.
        // The page it then starts must be PayResultActivity showing pay_cancel.
        buy.onActivityResult(1, Activity.RESULT_CANCELED, null);
        Activity result = flow.show(flow.nextStarted());
        assertEquals(PayResultActivity.class, result.getClass());
        assertTrue(AppFlow.texts(result).contains(app.getString(R.string.pay_cancel)));
    }

    @After
    public void endDiagnosis() {
        ProCodingTest.endCoding();
    }

    @Test
    public void getDownloadsAndInstallsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // A new user's install: no vehicle software folders yet.
        FileUtils.delete(TabScanDirectory.getTabScanPath() + "/VehDiag/");
        FileUtils.delete(TabScanDirectory.getTabScanPath() + "/VehService/");
        // The serial preference is stored before the login and the splash, so both run with a
        // serial present.
        SPUtils.getInstance().put("serial", "T610000041100000");
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        // System.nanoTime in the name gives a different account on each run, so the server always
        // sees a new user.
        AppFlow.logIn("store" + System.nanoTime() + "@example.org");
        // The splash runs the first scan, then the welcome pages lead to the home.
        Activity welcome = flow.run(new Intent(app, SplashActivity.class), 3);
        UserTaps.tap(welcome, R.string.next);
        AppFlow.settle();
        UserTaps.tap(welcome, R.string.normal_welcome_go_home);
        Activity main = flow.show(flow.nextStarted());
        // The service's tile opens the store while it is not installed.
        main.findViewById(R.id.sv_main_content).scrollBy(0, 200);
        UserTaps.tap(main, R.string.mainstance_name_01);
        Activity store = flow.show(flow.nextStarted());
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Oil reset"));
        // The Get tap is made inside the product's own list item, so a Get button in another row
        // cannot be hit.
        AppFlow.tap(row(store), app.getString(R.string.toGet));
        // row is looked up again on every poll, for up to 20000 ms, until the item shows haveGet.
        // The installed VerInfo.ini under VehService/OilReset must then exist.
        AppFlow.waitFor(20000, () -> AppFlow.texts(row(store)).contains(app.getString(R.string.haveGet)));
        assertTrue(new File(TabScanDirectory.getTabScanDir(), "VehService/OilReset/VerInfo.ini").isFile());
        // The Installed tab lists it, with its Uninstall button.
        AppFlow.tap(store, "Installed");
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains(app.getString(R.string.un_install)));
        assertTrue(AppFlow.texts(store).contains("Oil reset"));
        // Back home, with the VCI plugged in, its tile starts it: the diagnosis shows the car's systems.
        store.onBackPressed();
        AppFlow.plugIn();
        UserTaps.tap(main, R.string.mainstance_name_01);
        // The tile tap opens a dialog; its ignore button lets the start go on, and the next
        // started screen must list Engine.
        UserTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.controler_dialog_ignore));
        assertTrue(AppFlow.texts(flow.show(flow.nextStarted())).contains("Engine"));
    }

    /**
     * Picks the first view whose parent is a RecyclerView and whose texts include the product
     * name, that is the whole list item and not just its label.
     */
    private static View row(Activity store) {
        return AppFlow.find(store.getWindow().getDecorView(),
                v -> v.getParent() instanceof RecyclerView && AppFlow.texts(v).contains("Oil reset"));
    }
}
