/*
 * Lets the user pay for ProductBindUtil.currentProduct. AppPreferences.isChinaRegion() decides the
 * method: WeChat Pay inside China and PayPal elsewhere. A button click shows the loading overlay
 * and posts a create-order request. The answer returns as an event bus message: a ToPayBean is
 * handed to the WeChat app, and a PayRequest launches the PayPal payment screen. The PayPal screen
 * reports back through onActivityResult, which maps the outcome to a code, opens PayResultActivity
 * and closes this screen. onCreateInit must run first, because it creates wxApi and loadingDialog
 * and starts the PayPal service that onDestroy stops.
 */
package com.syvilio.tabscanap.activity.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.PayRequest;
import com.syvilio.tabscanap.bean.net.PayPalCreateOrderResult;
import com.syvilio.tabscanap.bean.net.ToPayBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.LogConfig;
import com.syvilio.tabscanap.util.PayCallback;
import com.syvilio.tabscanap.util.PayOrderCallback;
import com.syvilio.tabscanap.util.PayPalConfigHolder;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.wxapi.WXPayEntryActivity;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalPaymentDetails;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.push.e1_2;

import java.math.BigDecimal;
import java.util.HashMap;

import loading.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AppBuyActivity extends BaseActivity {

    @BindView(R.id.soft_wechat)
    TextView softWeChat;
    @BindView(R.id.soft_paypal)
    TextView softPaypal;
    @BindView(R.id.soft_name)
    TextView softName;
    @BindView(R.id.soft_price)
    TextView softPrice;
    @BindView(R.id.soft_account)
    TextView softAccount;
    @BindView(R.id.root_layout)
    LinearLayout rootLay;
    /**
     * Shown by both pay methods. It is dismissed either by the delayed task after a WeChat request
     * or by onActivityResult after PayPal.
     */
    public LoadingHelper loadingDialog;
    /**
     * Created and registered in onCreateInit; PayResult(ToPayBean) sends its request through it.
     */
    public IWXAPI wxApi;

    /**
     * Builds the WeChat order request from the stored serial code and the current product, with
     * the amount given in whole cents.
     */
    @OnClick(R.id.soft_wechat)
    public void pay2WeChat() {
        loadingDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("hwSnCode", AppPreferences.getSnCode());
        map.put("attach", "sncode-" + AppPreferences.getSnCode());
        map.put("detail", ProductBindUtil.currentProduct.getProductId());
        map.put("outTradeNo", ProductBindUtil.generateRandomId());
        map.put("notifyUrl", "https://api.payment.example/api/wxpay/notify/order");
        // Converts the price string to cents: a price of "12.5" gives 12.5 * 100 = 1250, and the
        // int cast drops any fraction left over.
        map.put("totalFee", (int) (Double.valueOf(ProductBindUtil.currentProduct.getPrice()) * 100));
        map.put("body", ProductBindUtil.currentProduct.getName());
        // The reply type is ToPayBean, the same type that PayResult(ToPayBean) subscribes to.
        e1_2.t("api/wxpay/createOrder", map, ToPayBean.class, new PayCallback()).b();
    }

    /**
     * Same shape as pay2WeChat but charged in US dollars from getDollarPrice, so "5.5" becomes 550
     * cents. The order id is kept in a local so the same value goes into outTradeNo and to
     * PayOrderCallback.
     */
    @OnClick(R.id.soft_paypal)
    public void pay2Paypal() {
        loadingDialog.show();
        String orderId = ProductBindUtil.generateRandomId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("hwSnCode", AppPreferences.getSnCode());
        map.put("snCode", AppPreferences.getSnCode());
        map.put("feeType", "USD");
        map.put("detail", ProductBindUtil.currentProduct.getProductId());
        map.put("outTradeNo", orderId);
        map.put("notifyUrl", "https://api.payment.example/api/wxpay/notify/order");
        map.put("totalFee", (int) (Double.valueOf(ProductBindUtil.currentProduct.getDollarPrice()) * 100));
        map.put("body", ProductBindUtil.currentProduct.getName());
        e1_2.t("api/paypal/createOrder", map, PayPalCreateOrderResult.class, new PayOrderCallback(orderId)).b();
    }

    /**
     * Opens the support hotline screen; no order is created.
     */
    @OnClick(R.id.soft_cs)
    public void payByCs() {
        startActivityClearTop(SupportHotLineActivity.class, false);
    }

    /**
     * Runs on the main thread when a ToPayBean is posted on the event bus, and passes its signed
     * fields unchanged to the WeChat app through wxApi.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(ToPayBean bean) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        req.extData = "app data";
        wxApi.sendReq(req);

        // The screen and the overlay close 300 ms after the request is sent, whatever the WeChat
        // app then does with it.
        rootLay.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                loadingDialog.dismiss();
            }
        }, 300);
    }

    /**
     * Runs on the main thread for a PayRequest event. When isGetOrder is false it only opens
     * WXPayEntryActivity. Otherwise it builds a one-item PayPal payment for the returned trade
     * number and starts PayPal's PaymentActivity with request code 1, which onActivityResult
     * answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayResult(PayRequest result) {
        if (!result.isGetOrder()) {
            startActivityClearTop(WXPayEntryActivity.class, true);
        } else {
            // With an empty trade number nothing is launched, and the overlay shown by pay2Paypal
            // stays up.
            if (!TextUtils.isEmpty(result.getOutTradeNo())) {
                String orderNo = result.getOutTradeNo();
                PayPalConfigHolder.getInstance();
                BigDecimal thingsToBuy = new BigDecimal("0.00");
                SoftwareProductVersion product = ProductBindUtil.currentProduct;
                // A single item with quantity 1, priced from the product's dollar price string and
                // tagged with the trade number.
                PayPalItem[] items = {new PayPalItem(product.getSwCode(), Integer.valueOf(1),
                        new BigDecimal(product.getDollarPrice()), orderNo)};
                for (PayPalItem item : items) {
                    BigDecimal itemTotal = item.c.multiply(BigDecimal.valueOf(item.b.intValue()));
                    thingsToBuy = thingsToBuy.add(itemTotal);
                }

                BigDecimal shipping = new BigDecimal("0");
                BigDecimal tax = new BigDecimal("0");
                PayPalPaymentDetails paymentDetails = new PayPalPaymentDetails(shipping, thingsToBuy, tax);
                // Shipping and tax are both zero, so the charged amount is just the item subtotal
                // from the loop.
                BigDecimal amount = thingsToBuy.add(shipping).add(tax);
                PayPalPayment payment = new PayPalPayment(amount, product.getName());
                payment.g = (items);
                payment.e = (paymentDetails);
                payment.k = AppPreferences.getSnCode();
                Intent intent = new Intent(AppBuyActivity.this, PaymentActivity.class);
                intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfigHolder.config);
                intent.putExtra("com.paypal.android.sdk.payment", payment);
                // Request code 1 is the one onActivityResult treats as a PayPal payment result.
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_app_buy;
    }

    /**
     * Sets up both payment SDKs, then shows only the button and currency sign that match the
     * region. A China-region user sees a "¥" price from getPrice; everyone else sees a "$" price
     * from getDollarPrice.
     */
    @Override
    public final void onCreateInit() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // PayPal
        PayPalConfigHolder.getInstance();
        // The PayPal service runs from here until onDestroy stops it, using the same configuration
        // that is later passed to PaymentActivity.
        Intent intent = new Intent(AppBuyActivity.this, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PayPalConfigHolder.config);
        startService(intent);

        initTitle(getString(R.string.back), false);

        if (AppPreferences.isChinaRegion()) {
            softPaypal.setVisibility(View.GONE);
            softWeChat.setVisibility(View.VISIBLE);
        } else {
            softPaypal.setVisibility(View.VISIBLE);
            softWeChat.setVisibility(View.GONE);
        }

        hideTopRightView();
        // Must exist before either pay button is used, because both pay methods call show() on it
        // straight away.
        loadingDialog = LoadingHelper.create(rootLay, false, null);
        softName.setText(ProductBindUtil.currentProduct.getName());
        softAccount.setText(AppPreferences.getAccount());

        if (AppPreferences.isChinaRegion()) {
            softPrice.setText("¥" + ProductBindUtil.currentProduct.getPrice());
        } else {
            softPrice.setText("$" + ProductBindUtil.currentProduct.getDollarPrice());
        }
    }

    /**
     * Opens PayResultActivity with the given code in the "result" extra and finishes the activity.
     * Callers here pass 0 for a confirmed PayPal payment, 2 for a cancel and 1 for the other
     * handled outcomes.
     */
    public static void finishWithResult(AppBuyActivity activity, int result) {
        Intent intent = new Intent(activity.rootActivity, PayResultActivity.class);
        intent.putExtra("result", result);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PayPalConfigHolder.getInstance();
        // Stops the PayPal service started in onCreateInit.
        stopService(new Intent(this, PayPalService.class));
    }

    /**
     * Always hides the overlay first. Request codes 1 (the payment started from
     * PayResult(PayRequest)) and 2 are then split by result code: RESULT_OK with data,
     * RESULT_CANCELED, or 2. Any other combination leaves the screen open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadingDialog.dismiss();
        PayPalConfigHolder.getInstance();
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Assumes data is non-null whenever the result is RESULT_OK.
                PaymentConfirmation confirm =
                        data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirm != null) {
                    JSON.toJSONString(confirm);
                    int level = LogConfig.level;
                    // Wraps the confirmation in a JSON object and reads the payment id back out of
                    // its "response" part. If encoding fails, the object is set to null and
                    // nothing else happens.
                    JSONObject object = new JSONObject();
                    try {
                        JSONObject client = new JSONObject();
                        client.put("environment", confirm.a);
                        client.put("paypal_sdk_version", "2.16.0");
                        client.put("platform", "Android");
                        client.put("product_name", "PayPal-Android-SDK");
                        object.put("client", client);
                        object.put("response", confirm.c.a());
                        object.put("response_type", "payment");
                    } catch (JSONException e) {
                        Log.e("PaymentConfirmation", "Error encoding JSON", e);
                        object = null;
                    }
                    if (object != null) {
                        JSONObject response = object.optJSONObject("response");
                        if (response != null) {
                            String id = response.optString("id");
                            // The result screen is opened and this one finished before
                            // completePayPalOrder is called with the payment id.
                            finishWithResult(this, 0);
                            int currentLevel = LogConfig.level;
                            ProductBindUtil.completePayPalOrder(id);
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finishWithResult(this, 2);
                int level = LogConfig.level;
            } else if (resultCode == 2) {
                // Result code 2 is reported to PayResultActivity as code 1.
                finishWithResult(this, 1);
                int level = LogConfig.level;
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {

                PayPalAuthorization authorization =
                        data.getParcelableExtra("com.paypal.android.sdk.authorization");
                if (authorization != null) {
                    finishWithResult(this, 1);
                    int level = LogConfig.level;
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                finishWithResult(this, 2);
                int level = LogConfig.level;
            } else if (resultCode == 2) {
                finishWithResult(this, 1);
                int level = LogConfig.level;
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization authorization =
                        data.getParcelableExtra("com.paypal.android.sdk.authorization");
            }
        }
    }
}
