/*
 * Runs app jobs in Robolectric against ApiServer. Each test builds its own AppFlow, shows a
 * screen, acts on its views and uses AppFlow.waitFor for answers that arrive asynchronously. logIn
 * must come before any job that needs a user. payOnConfirmPage ends with a click, and the caller
 * reads the activity it started with nextStarted. Singletons such as OrderState,
 * ProductBindUtil.currentProduct and the preferences last across tests in the process, so each
 * test sets what it relies on itself.
 */
package com.syvilio.tabscanap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.AppBuyActivity;
import com.syvilio.tabscanap.activity.normal.MainActivity;
import com.syvilio.tabscanap.activity.normal.PayResultActivity;
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;
import com.syvilio.tabscanap.activity.obdgopro.PayPageActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProConfirmOrderActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProPayWayActivity;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.service.UploadService;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.DataLogObserver;
import app.push.PushAppStore;
import app.core.LoginRepo;
import app.core.OrderState;
import app.core.PurchaseRecordPresenter;
import app.core.RegisterRepository;
import server.ApiServer;

/** Jobs whose requests go to the server stand-in (and the push and billing stand-ins) and whose answers the app reads. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /** Points the app's addresses at the server stand-in, as AppRun does. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once before any test here, since every job's requests must reach ApiServer.
        AppFlow.startServerForAllAddresses();
    }

    /** Registers the account with the code the server sent, and logs in (from the login screen). */
    public static void logIn(AppFlow flow, String login) {
        // The repositories below are then called directly, not through the login screen's views.
        flow.show(new Intent(RuntimeEnvironment.getApplication(), ProLoginActivity.class));
        RegisterRepository.getInstance().sendVerificationCode(login, false);
        // The code can be read from ApiServer only after the request has arrived, so register must
        // wait for this.
        AppFlow.waitFor(10000, () -> ApiServer.sentCode(login) != null);
        RegisterRepository.getInstance().register(login, ApiServer.sentCode(login), "secret1", "", false);
        // ApiServer no longer holds a code for the login once registration has used it, so this
        // wait ends when registration is done.
        AppFlow.waitFor(10000, () -> ApiServer.sentCode(login) == null);
        LoginRepo.getInstance().login(login, "secret1");
        // Being logged in is not enough: the stored user must also have a non-zero id from the
        // login answer.
        AppFlow.waitFor(10000, () -> AppPreferences.isLoggedIn() && AppPreferences.getUser().getId() != 0);
    }

    /** Pays on the confirm page for the goods and car that the goods' detail page hands on, with their id as the order's. */
    public static void payOnConfirmPage(AppFlow flow, String goodsId, String goodsName, CarInfo car, double price) {
        ProGoods goods = new ProGoods();
        goods.setGoodsId(goodsId);
        goods.setGoodsName(goodsName);
        ProGoodsIntent intent = new ProGoodsIntent();
        intent.setGoods(goods);
        intent.setCarInfo(car);
        intent.setCurrPrice(price);
        // The goods id is also used as the order id, e.g. "G1002" for both. OrderState is a
        // singleton, so the value stays set after this test.
        OrderState.getInstance().orderId = goodsId;
        Activity confirm = flow.show(new Intent(RuntimeEnvironment.getApplication(), ProConfirmOrderActivity.class)
                .putExtra("ProGoodsIntent", intent));
        // The pay click starts the next screen without showing it, so callers fetch it with
        // flow.nextStarted().
        confirm.findViewById(R.id.pay_button).performClick();
    }

    @Test
    public void nicknameIsSavedAndShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // null means the flow is given no folder for screens.
        AppFlow flow = new AppFlow(null);
        logIn(flow, "nick@example.org");
        Activity personal = flow.show(new Intent(app, A1PersonalActivity.class));
        personal.findViewById(R.id.name_layout).performClick();
        // The name row's click only starts the nickname screen, so nextStarted returns its intent
        // and show brings it up.
        ProNickNameChangeActivity change = (ProNickNameChangeActivity) flow.show(flow.nextStarted());
        ((EditText) change.findViewById(R.id.nick_input)).setText("Ann Lee");
        change.findViewById(R.id.nick_sure).performClick();
        // The personal screen must not open again before the change screen has finished after
        // saving.
        AppFlow.waitFor(10000, change::isFinishing);
        Activity again = flow.show(new Intent(app, A1PersonalActivity.class));
        // A newly shown personal screen is read, so the name must have been kept beyond the first
        // screen's views.
        AppFlow.waitFor(10000, () -> AppFlow.texts(again).contains("Ann Lee"));
    }

    @Test
    public void cancelledPayPalPaymentEndsUnpaidWithItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        SoftwareProductVersion product = new SoftwareProductVersion();
        product.setName("Oil reset");
        product.setProductId("P1");
        product.setPrice("10");
        product.setDollarPrice("2");
        // This is static state, set before the buy screen opens and left set afterwards.
        ProductBindUtil.currentProduct = product;
        // Outside China the purchase is paid with PayPal.
        AppPreferences.setSystemLanguage("EN");
        AppFlow flow = new AppFlow(null);
        Activity buy = flow.show(new Intent(app, AppBuyActivity.class));
        // The PayPal option has to be visible, and that depends on the EN language set above.
        assertTrue(buy.findViewById(R.id.soft_paypal).isShown());
        buy.findViewById(R.id.soft_paypal).performClick();
        // The server opens the PayPal order; PayPal's screen answers cancelled.
        Intent pay = flow.nextStarted();
        // The PayPal activity is built by hand from the started intent instead of through
        // flow.show. It finishes at once, as the next assert checks.
        Activity paypal = Robolectric.buildActivity(
                com.paypal.android.sdk.payments.PaymentActivity.class, pay).setup().get();
        assertTrue(paypal.isFinishing());
        // Hands the PayPal activity's result code and data back to the buy screen as the system
        // would. That is what makes it start the result screen read next.
        shadowOf(buy).receiveResult(pay, shadowOf(paypal).getResultCode(), shadowOf(paypal).getResultIntent());
        Activity result = flow.show(flow.nextStarted());
        assertEquals(PayResultActivity.class, result.getClass());
        // The expected text comes from the app's own string resource, not a literal.
        assertTrue(AppFlow.texts(result).contains(app.getString(R.string.pay_cancel)));
    }

    @Test
    public void proOrderPaymentIsCancelledAndStaysUnpaid() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        logIn(flow, "payer@example.org");
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        payOnConfirmPage(flow, "G1002", "Coding functions", car, 29.99);
        ProPayWayActivity payWay = (ProPayWayActivity) flow.show(flow.nextStarted());
        // Card is chosen first. The amount button then starts the pay page.
        payWay.binding.cardLayout.performClick();
        payWay.binding.payAmount.performClick();
        PayPageActivity page = (PayPageActivity) flow.show(flow.nextStarted());
        // The cashier page that the server opened for the order takes no payment and goes on to the app's cancel address.
        String cashier = shadowOf(page.binding.webView).getLastLoadedUrl();
        String html = new String(new URL(cashier).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Takes the redirect target after "url=", up to the next double quote. find must succeed,
        // or there is no address to follow.
        Matcher next = Pattern.compile("url=([^\"]+)").matcher(html);
        assertTrue(next.find());
        // Passing the address to the page's WebViewClient by hand acts as the WebView following
        // the redirect. That makes the page finish.
        page.webClient.shouldOverrideUrlLoading(page.binding.webView, next.group(1));
        assertTrue(page.isFinishing());
        // The shared PurchaseRecordPresenter must not record the goods as bought.
        assertFalse(PurchaseRecordPresenter.INSTANCE.purchasedGoodsIds.contains("G1002"));
        // The order is still to be paid within its time.
        assertTrue(payWay.binding.timeHint.getText().toString().startsWith(app.getString(R.string.topay_time_hint).split("%s")[0]));
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeThePayButtonPlacesTheOrder() {
        AppFlow flow = new AppFlow(null);
        logIn(flow, "lander@example.org");
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        payOnConfirmPage(flow, "G1002", "Coding functions", car, 29.99);
        // Here the started intent is only checked by class and is not shown.
        Intent next = flow.nextStarted();
        assertNotNull(next);
        assertEquals(ProPayWayActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void normalHomeTabLoadsItsBanners() {
        AppPreferences.setSystemLanguage("EN");
        new AppFlow(null).show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The home tab caches banner addresses in SPUtils under en_banner_urls. The wait passes
        // once the English banner is among them.
        AppFlow.waitFor(10000, () -> SPUtils.getInstance().getString("en_banner_urls", "").contains("banners/home_en.png"));
        // With EN set, the other language's banner must not have been stored.
        assertFalse(SPUtils.getInstance().getString("en_banner_urls").contains("home_cn"));
    }

    @Test
    public void pushRegistrationReachesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lets pending work finish before the saved push info and the sent broadcasts are read.
        AppFlow.settle();
        // The push store keeps the app's info as JSON under a key made from the package name. The
        // broadcast below must carry that info's regId.
        String saved = PushAppStore.getPreferences(PushAppStore.getInstance(app).context).getString("hybrid_app_info_" + app.getPackageName(), null);
        String regId = new JSONObject(saved).getString("regId");
        Intent sent = null;
        // The last RECEIVE_MESSAGE broadcast is kept if more than one was sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.xiaomi.mipush.RECEIVE_MESSAGE".equals(intent.getAction())) sent = intent;
        }
        MiPushCommandMessage message = (MiPushCommandMessage) sent.getSerializableExtra("key_command");
        assertEquals("register", message.getCommand());
        assertEquals(regId, message.getCommandArguments().get(0));
        // Among the receivers registered for that broadcast, there must be one of the app's
        // MiPushReceiver class.
        assertTrue(shadowOf(app).getReceiversForIntent(sent).stream()
                .anyMatch(r -> r instanceof com.syvilio.tabscanap.service.MiPushReceiver));
    }

    @Test
    public void diagnosisLogIsUploadedThenDeleted() {
        // Built only for its constructor's setup; the instance is never used.
        new AppFlow(null);
        // The databases folder is shared: only this test's log is waiting.
        CollectLogRepository.dao().deleteAll();
        CollectLogRepository.startLog("Focus", "WF0XXXGCDX1234567");
        CollectLogRepository.collect();
        // The system starts the service that collect asked for.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create and then startCommand, with flags 0 and start id 1, run the service the way the
        // system would for that start request.
        Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
        // Done once DataLogObserver reports a finished file for this VIN and that file has been
        // removed from disk. The limit is longer than the usual 10 seconds.
        AppFlow.waitFor(15000, () -> {
            File done = DataLogObserver.getInstance().finished.getValue();
            return done != null && done.getName().contains("WF0XXXGCDX1234567") && !done.exists();
        });
        // The stored log is marked uploaded, with the address the server gave its zip.
        CollectLogNew log = CollectLogRepository.dao().queryBuilder().unique();
        assertTrue(log.getIsUpload());
        assertNotNull(log.getNetPath());
    }
}
