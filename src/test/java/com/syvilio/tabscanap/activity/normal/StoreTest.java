package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.bean.event.ShowDialogEvent;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;
import java.io.IOException;

import eventbus.EventBusHelper;

/**
 * App store: buying a product opens the purchase page; the payment stand-in cancels, and the result page says so; Get
 * downloads a free app's package and installs it. The server stand-in runs on the data in
 * src/test/resources/shared-faults (the VCI's store apps).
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
        ProductBindUtil.currentProduct = product;
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, AppStoreActivity.class));
        // The store's buy button posts this event.
        EventBusHelper.getDefault().post(new ShowDialogEvent(2));
        AppBuyActivity buy = (AppBuyActivity) flow.show(flow.nextStarted());
        buy.onActivityResult(1, Activity.RESULT_CANCELED, null);
        Activity result = flow.show(flow.nextStarted());
        assertEquals(PayResultActivity.class, result.getClass());
        assertTrue(AppFlow.texts(result).contains(app.getString(R.string.pay_cancel)));
    }

    @Test
    public void getDownloadsAndInstallsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        SPUtils.getInstance().put("serial", "A110000041100000");
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        AppFlow.logIn("store" + System.nanoTime() + "@example.org");
        Activity store = flow.show(new Intent(app, AppStoreActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
        AppFlow.tap(fordRow(store), app.getString(R.string.toGet));
        AppFlow.waitFor(20000, () -> AppFlow.texts(fordRow(store)).contains(app.getString(R.string.haveGet)));
        assertTrue(new File(TabScanDirectory.getTabScanDir(), "VehDiag/Ford/VerInfo.ini").isFile());
        // The Installed tab lists it, with its Uninstall button.
        AppFlow.tap(store, "Installed");
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains(app.getString(R.string.un_install)));
        assertTrue(AppFlow.texts(store).contains("Ford diagnosis"));
    }

    private static View fordRow(Activity store) {
        return AppFlow.find(store.getWindow().getDecorView(),
                v -> v.getParent() instanceof RecyclerView && AppFlow.texts(v).contains("Ford diagnosis"));
    }
}
