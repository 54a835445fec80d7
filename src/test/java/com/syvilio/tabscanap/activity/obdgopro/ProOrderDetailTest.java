package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.OrderGoods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.dialog2.BaseDialog;

/** Orders: an unpaid order shows its number and the time left to pay; cancelling it asks first. */
@RunWith(RobolectricTestRunner.class)
public class ProOrderDetailTest {
    @Test
    public void unpaidOrderCountsDownAndAsksBeforeCancel() {
        Application app = RuntimeEnvironment.getApplication();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        OrderGoods order = new OrderGoods();
        order.setOrderNumber("PO1001");
        order.setCreatedDate(iso.format(new Date()));
        Intent intent = new Intent(app, ProOrderDetailActivity.class).putExtra("ProGoodsOrder", order);
        ProOrderDetailActivity detail = (ProOrderDetailActivity) new AppFlow(null).show(intent);
        assertEquals(app.getString(R.string.order_no, "PO1001"), ((TextView) detail.findViewById(R.id.order_number_text)).getText().toString());
        String payWithin = app.getString(R.string.topay_time_hint, "");
        assertTrue(((TextView) detail.findViewById(R.id.pay_countdown_text)).getText().toString().startsWith(payWithin));
        assertTrue(AppFlow.click(detail.getWindow().getDecorView(), app.getString(R.string.cancel)));
        AppFlow.settle();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.tip_cancel_order), dialog.contentText.getText().toString());
    }
}
