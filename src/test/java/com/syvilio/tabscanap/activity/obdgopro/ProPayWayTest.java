/*
 * Puts a new order in the shared OrderState, opens the pay-way screen with no payment way chosen,
 * and taps the pay amount. The screen must show the choose-pay-way toast and leave OrderState's
 * committing flag false.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.OrderGoods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core.OrderState;

/** Payment: paying an order before choosing how gets the prompt to choose, and nothing is committed. */
@RunWith(RobolectricTestRunner.class)
public class ProPayWayTest {
    @Test
    public void payingWithoutAWayGetsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // The creation date is written as the current time in UTC, in the ISO form given by this
        // pattern.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        OrderGoods order = new OrderGoods();
        order.setOrderNumber("PO1002");
        order.setCreatedDate(iso.format(new Date()));
        order.setUnit("USD");
        order.setPrice(9.9);
        // The order is set on the shared instance before the screen is shown, which is where the
        // committing flag is later read.
        OrderState.getInstance().goods = order;
        ProPayWayActivity payWay = (ProPayWayActivity) new AppFlow(null).show(new Intent(app, ProPayWayActivity.class));
        payWay.binding.payAmount.performClick();
        // Settling runs the click's queued work before the latest toast is read.
        AppFlow.settle();
        assertEquals(app.getString(R.string.choose_pay_way), ShadowToast.getTextOfLatestToast());
        assertFalse(OrderState.getInstance().committing);
    }
}
