package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.bean.net.ProGoods;

import java.io.IOException;

import app.core.CarSession;
import app.core.LoginRepo;
import app.core.OrderState;
import app.core.PurchaseRecordPresenter;
import app.core.RegisterRepository;
import server.ApiServer;

/** Goods: goods are ordered from their detail page and the payment, which the billing stand-in refuses, leaves them unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProGoodsOrderTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("app.baseUrl", base);
    }

    @Test
    public void orderedGoodsStayUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, ProLoginActivity.class));
        RegisterRepository.getInstance().sendVerificationCode("buyer@example.org", false);
        for (int i = 0; i < 20 && ApiServer.sentCode("buyer@example.org") == null; i++) AppFlow.settle();
        RegisterRepository.getInstance().register("buyer@example.org", ApiServer.sentCode("buyer@example.org"), "secret1", "", false);
        // The server uses the code up once the account is made.
        for (int i = 0; i < 10 && ApiServer.sentCode("buyer@example.org") != null; i++) AppFlow.settle();
        LoginRepo.getInstance().login("buyer@example.org", "secret1");
        for (int i = 0; i < 10 && !AppPreferences.isLoggedIn(); i++) AppFlow.settle();
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        car.setCarMode("Focus");
        car.setYear("2018");
        CarSession.instance.vehicleStore.selectCar(car);
        AppFlow.settle();

        // The goods list opens the detail page with the goods and the car chosen.
        ProGoods goods = new ProGoods();
        goods.setGoodsId("G1001");
        goods.setGoodsName("Service reset functions");
        goods.setUnit("USD");
        ProGoodsIntent chosen = new ProGoodsIntent();
        chosen.setGoods(goods);
        chosen.setCarInfo(car);
        chosen.setWasPrice(19.99);
        chosen.setCurrPrice(14.99);
        ProGoodsDetailActivity detail = (ProGoodsDetailActivity) flow.show(new Intent(app, ProGoodsDetailActivity.class).putExtra("ProGoodsIntent", chosen));
        TextView buy = detail.allFragment.binding.actionButton;
        for (int i = 0; i < 10 && buy.getText().length() == 0; i++) AppFlow.settle();
        assertEquals("USD14.99", buy.getText().toString());
        buy.performClick();

        ProConfirmOrderActivity confirm = (ProConfirmOrderActivity) flow.show(flow.nextStarted());
        for (int i = 0; i < 10 && confirm.binding.totalText.getText().length() == 0; i++) AppFlow.settle();
        assertEquals("Service reset functions", confirm.binding.goodsName.getText().toString());
        assertTrue(confirm.binding.totalText.getText().toString().endsWith("14.99"));
        confirm.binding.payButton.performClick();

        ProPayWayActivity payWay = (ProPayWayActivity) flow.show(flow.nextStarted());
        payWay.binding.cardLayout.performClick();
        assertTrue(payWay.binding.cardRadio.isChecked());
        payWay.binding.payAmount.performClick();
        AppFlow.settle();
        // No pay page opens: the billing stand-in refused the payment, which the screen reports as a failed request.
        assertEquals(app.getString(R.string.error_not_network),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        assertNull(shadowOf(payWay).getNextStartedActivity());
        assertEquals(0, OrderState.getInstance().goods.getStatus());
        assertFalse(PurchaseRecordPresenter.INSTANCE.purchasedGoodsIds.contains("G1001"));
    }

    @Test
    public void payPageReturnLeavesOrderUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        OrderGoods order = new OrderGoods();
        order.setOrderNumber("PO00000001");
        order.setGoodsId("G1002");
        OrderState.getInstance().goods = order;
        // The key the pay-type request answers with: the cashier page of the order.
        OrderState.getInstance().pendingGoodsId = base + "api/pay/cashier?orderNumber=PO00000001";
        PayPageActivity page = (PayPageActivity) new AppFlow(null).show(new Intent(app, PayPageActivity.class));
        assertFalse(page.isFinishing());
        // The cashier page returns to the app's success address; the billing stand-in says nothing was paid.
        assertTrue(page.webClient.shouldOverrideUrlLoading(page.binding.webView, base + "api/pay/success?orderNumber=PO00000001"));
        AppFlow.settle();
        assertFalse(PurchaseRecordPresenter.INSTANCE.purchasedGoodsIds.contains("G1002"));
        page.webClient.shouldOverrideUrlLoading(page.binding.webView, base + "api/pay/cancel");
        assertTrue(page.isFinishing());
    }
}
