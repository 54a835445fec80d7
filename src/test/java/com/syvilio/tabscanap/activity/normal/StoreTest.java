package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.event.ShowDialogEvent;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.ProductBindUtil;

import eventbus.EventBusHelper;

/** App store: buying a product opens the purchase page; the payment stand-in cancels, and the result page says so. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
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
}
