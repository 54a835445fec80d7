package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.ServerJobsTest;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.util.JsonUtils;

import java.io.IOException;
import java.util.List;

import app.core.CarSession;
import app.dialog2.BaseDialog;

/**
 * Orders: an order made on the confirm page is listed in My orders; its goods open the order's
 * page, which shows its number and the time left to pay; cancelling it asks first. In My orders its
 * buttons pay it, or cancel it and then delete it, each after asking.
 */
@RunWith(RobolectricTestRunner.class)
public class ProOrderDetailTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @Test
    public void unpaidOrderOpensFromMyOrdersCountsDownAndAsksBeforeCancel() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity orders = myOrdersWithAnUnpaidOrder(flow);
        // The row shows the goods' price, the saving on it, the price to pay and the car.
        List<String> row = AppFlow.texts(orders);
        assertTrue(row.toString(), row.containsAll(List.of("USD19.99", app.getString(R.string.order_off, "USD19.99", "USD5.00"),
                "USD14.99", "2018 FordFocus")));
        String number = ((TextView) orders.findViewById(R.id.no)).getText().toString();
        AppFlow.tap(orders, "Service reset functions");
        ProOrderDetailActivity detail = (ProOrderDetailActivity) flow.show(AppFlow.started(ProOrderDetailActivity.class));
        assertEquals(number, ((TextView) detail.findViewById(R.id.order_number_text)).getText().toString());
        String payWithin = app.getString(R.string.topay_time_hint, "");
        assertTrue(((TextView) detail.findViewById(R.id.pay_countdown_text)).getText().toString().startsWith(payWithin));
        assertTrue(AppFlow.click(detail.getWindow().getDecorView(), app.getString(R.string.cancel)));
        AppFlow.settle();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.tip_cancel_order), dialog.contentText.getText().toString());
    }

    @Test
    public void payNowInMyOrdersOpensThePayScreenForTheOrder() {
        Activity orders = myOrdersWithAnUnpaidOrder(new AppFlow(null));
        String number = ((TextView) orders.findViewById(R.id.no)).getText().toString();
        AppFlow.tap(orders, RuntimeEnvironment.getApplication().getString(R.string.action_to_pay));
        OrderGoods paid = (OrderGoods) AppFlow.started(ProPayWayActivity.class).getSerializableExtra("ProGoodsOrder");
        assertEquals(number, RuntimeEnvironment.getApplication().getString(R.string.order_no, paid.getOrderNumber()));
    }

    @Test
    public void cancelOrderInMyOrdersCancelsItThenDeleteOrderDeletesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Activity orders = myOrdersWithAnUnpaidOrder(new AppFlow(null));
        AppFlow.tap(orders, app.getString(R.string.action_cancel_order));
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.tip_cancel_order), dialog.contentText.getText().toString());
        AppFlow.tap(dialog.getWindow().getDecorView(), app.getString(R.string.define));
        // The server cancels it, and the row says so and now offers to delete it.
        AppFlow.waitFor(10000, () -> AppFlow.texts(orders).contains(app.getString(R.string.order_cancel)));
        AppFlow.tap(orders, app.getString(R.string.action_delete_order));
        AppFlow.tap(dialog.getWindow().getDecorView(), app.getString(R.string.delete));
        // The server deletes it, and the row goes.
        AppFlow.waitFor(10000, () -> !AppFlow.texts(orders).contains("Service reset functions"));
    }

    /** My orders of a new account, listing the unpaid order it just made. */
    private static Activity myOrdersWithAnUnpaidOrder(AppFlow flow) {
        Application app = RuntimeEnvironment.getApplication();
        ServerJobsTest.logIn(flow, "orders" + System.nanoTime() + "@example.org");
        // The car chosen by brand, model and year, whose goods are then bought.
        CarInfo car = JsonUtils.fromJson("{\"brandId\": \"B01\", \"carModeId\": \"M0101\", \"yearId\": \"Y010118\"}", CarInfo.class);
        CarSession.instance.vehicleStore.selectCar(car);
        AppFlow.settle();
        // The order, made on the confirm page as the goods' detail page hands it on.
        ServerJobsTest.payOnConfirmPage(flow, "G1001", "Service reset functions", car, 14.99);
        AppFlow.started(ProPayWayActivity.class);

        Activity main = flow.show(new Intent(app, ProMainActivity.class));
        AppFlow.tap(main, app.getString(R.string.mine_title));
        AppFlow.settle();
        AppFlow.tap(main, app.getString(R.string.my_order));
        Activity orders = flow.show(AppFlow.started(ProMyOrdersActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(orders).contains("Service reset functions"));
        return orders;
    }
}
