/*
 * Seeds the shared OrderState with an order and its cashier address, then shows PayPageActivity.
 * The test drives the page's web client directly with the success and cancel addresses built from
 * the server's base address. An order that was never paid must leave the goods out of the
 * purchased ids, and the cancel address must close the page.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.OrderGoods;

import java.io.IOException;

import app.core.OrderState;
import app.core.PurchaseRecordPresenter;

/** Goods: returning from the pay page of an order, which the billing stand-in does not pay, leaves the goods unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProGoodsOrderTest {
    /**
     * Ends in a slash, since the paths below are appended to it directly.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        base = AppFlow.startServer();
    }

    @Test
    public void payPageReturnLeavesOrderUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        OrderGoods order = new OrderGoods();
        order.setOrderNumber("PO00000001");
        order.setGoodsId("G1002");
        // The intent carries no extras, so the page gets its order only through this singleton,
        // which must be filled before it is shown.
        OrderState.getInstance().goods = order;
        // The key the pay-type request answers with: the cashier page of the order.
        OrderState.getInstance().pendingGoodsId = base + "api/pay/cashier?orderNumber=PO00000001";
        PayPageActivity page = (PayPageActivity) new AppFlow(null).show(new Intent(app, PayPageActivity.class));
        assertFalse(page.isFinishing());
        // The cashier page returns to the app's success address; the billing stand-in says nothing was paid.
        assertTrue(page.webClient.shouldOverrideUrlLoading(page.binding.webView, base + "api/pay/success?orderNumber=PO00000001"));
        // Lets the payment check that follows the success address finish before the purchase
        // record is read.
        AppFlow.settle();
        assertFalse(PurchaseRecordPresenter.INSTANCE.purchasedGoodsIds.contains("G1002"));
        page.webClient.shouldOverrideUrlLoading(page.binding.webView, base + "api/pay/cancel");
        assertTrue(page.isFinishing());
    }
}
