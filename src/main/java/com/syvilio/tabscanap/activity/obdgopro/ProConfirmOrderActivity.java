/*
 * Shows the order confirmation screen for a goods purchase and lets the user redeem points, read
 * the redemption rules, submit the order or open a share page. onLayoutReady reads the goods from
 * the intent, registers orderListener on the shared OrderState and starts order generation.
 * OrderEventHandler stores the GenerateOrder, and refreshOrderView derives the discount, tax and
 * total from it and the usePoints toggle. The OrderState committing flag stops a second request
 * from starting while one is marked in progress, both here and on submit in onConnect. The
 * listener is removed again in onDestroy.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.GenerateOrder;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.databinding.ActObdgoProComfirmOrderBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;
import app.callbacks.BackPressAction;
import app.core.IntegralTracker;
import app.core.OrderGenerateCallback;
import app.core.OrderGoodsStatusCallback;
import app.core.OrderState;
import app.dialog2.BaseDialog;
import app.ui.action.ConnectActionListener;
import coding.CodingStatusListener;
import statusbar.ImmersionBarHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class ProConfirmOrderActivity extends BaseWithLayoutActivity {
    public static final int NO_RESULT_CODE = 0;
    public final ActionHandler actionListener = new ActionHandler();
    public final OrderEventHandler orderListener = new OrderEventHandler();
    public ActObdgoProComfirmOrderBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    public ProGoodsIntent goodsIntent;
    public GenerateOrder order;

    public String unit;

    /**
     * True only when the user's point sum is strictly above the order's minimum; it gates both the
     * points checkbox and toggling.
     */
    public boolean canRedeem = false;
    public boolean usePoints;
    /**
     * These four amounts are recalculated on every refreshOrderView call, so they are valid only
     * after an order has arrived.
     */
    public double discountAmount;
    public double taxAmount;
    public double redeemAmount;
    public double totalPrice;
    /**
     * Created lazily on the first rules tap and reused afterwards; dismissed in onDestroy.
     */
    public BaseDialog rulesDialog;

    @Override
    public final View getLayoutView() {
        // Inflated only once, so repeated calls return the same root view with its listener and
        // back action already wired.
        if (binding == null) {
            binding = ActObdgoProComfirmOrderBinding.inflate(getLayoutInflater());
            binding.setListener(actionListener);

            headerBinding = binding.header;
            headerBinding.titleText.setText(CommonHelper.getString2(R.string.confirm_order));
            headerBinding.setTitleAction(new BackPressAction(1, this));
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // Must carry a ProGoodsIntent under this key, because refreshOrderView reads its price,
        // goods and car info without null checks.
        goodsIntent = (ProGoodsIntent) getIntent().getSerializableExtra("ProGoodsIntent");

        // Registered before the request starts so no order event is missed, and paired with
        // removeListener in onDestroy.
        OrderState.getInstance().addListener(orderListener);

        // The loading dialog stays up until refreshOrderView, onOrderFailed or onOrderCancelled
        // dismisses it.
        showLoading();
        //先请求接口生成订单信息
        OrderState orderState = OrderState.getInstance();
        //已有请求进行中则不再发起
        if (!orderState.committing) {
            // The flag is set before the request is built, so a re-entry while it is still true
            // skips the request entirely.
            orderState.committing = true;
            HashMap<String, Object> map = new HashMap<>();
            // Only the goods id and language go into this first request; points and price are
            // added later in onConnect.
            map.put("goodsId", orderState.orderId);
            map.put("language", AppPreferences.getLanguage());
            e1_2.q("api/goodsGenerateOrder", map, GenerateOrder.class, new OrderGenerateCallback(orderState)).b();
        }
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBarView(headerBinding.divider)
                .apply();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, every snapshot listener held by OrderState is told to
        // cancel.
        for (CodingStatusListener snapshotListener : OrderState.getInstance().snapshotListeners()) {
            snapshotListener.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        OrderState.getInstance().removeListener(orderListener);
        // An open rules dialog is dismissed here so it does not outlive the activity.
        if (null != rulesDialog) {
            rulesDialog.dismiss();
        }
    }

    /**
     * Rebuilds the whole order panel from order and usePoints; it runs when an order arrives and
     * again on each points toggle.
     */
    private void refreshOrderView() {
        dismissLoadingDialog();

        unit = order.getUnit();

        // A sum exactly equal to the minimum does not qualify.
        canRedeem = IntegralTracker.instance.sumIntegral > order.getRedeemMinPoints();

        // Example: an original price of 100 and a current price of 80 give a discount of 20, shown
        // below as "-" plus the formatted 20.
        discountAmount = order.getOriginalPrice() - goodsIntent.getCurrPrice();
        // Without points the redeem amount is 0, and tax and total come from the order's
        // non-redeem values.
        redeemAmount = usePoints ? order.getRedeemPrice() : 0;
        taxAmount = usePoints ? order.getTaxWithRedeem() : order.getTaxWithoutRedeem();
        totalPrice = usePoints ? order.getTotalPriceWithRedeem() : order.getTotalPriceWithoutRedeem();

        binding.orderGroup.setVisibility(View.VISIBLE);
        binding.detailGroup.setVisibility(View.VISIBLE);
        Glide.with(this).load(goodsIntent.getGoods().getImage()).into(binding.goodsImage);
        binding.goodsName.setText(goodsIntent.getGoods().getGoodsName());
        binding.carInfo.setText(goodsIntent.getCarInfo().getInfo());

        binding.originalPrice.setText(CommonHelper.formatPrice(order.getOriginalPrice(), unit));
        // Whether the row shows depends on order.getDiscount(), while the amount shown is the
        // locally computed discountAmount.
        if (order.getDiscount() > 0) {
            binding.discountRow.setVisibility(View.VISIBLE);
            binding.discountText.setText("-" + CommonHelper.formatPrice(discountAmount, unit));
            binding.discountDescription.setText(order.getDescription());
        } else {
            binding.discountRow.setVisibility(View.GONE);
        }

        if (canRedeem) {
            binding.pointsCheck.setVisibility(View.VISIBLE);
            binding.pointsCheck.setChecked(usePoints);
            // The discount text is green while points are applied and grey while they are not.
            binding.pointsDiscountText.setText("-" + CommonHelper.formatPrice(redeemAmount, unit));
            if (usePoints) {
                binding.pointsDiscountText.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
            } else {
                binding.pointsDiscountText.setTextColor(CommonHelper.getColorRes(R.color.color_grey6));
            }
            // The format arguments are the redeem points, the formatted redeem price and the
            // user's formatted point sum, in that order.
            binding.pointsInfoText.setText(String.format(CommonHelper.getString2(R.string.order_point_discount) + "\n"
                            + CommonHelper.getString2(R.string.curr_point),
                    order.getRedeemPoints(),
                    CommonHelper.formatPrice(order.getRedeemPrice(), unit),
                    IntegralTracker.instance.formattedSum));
        } else {
            binding.pointsCheck.setVisibility(View.GONE);
            // Only the point sum is passed here, so this combined format string takes a single
            // argument.
            binding.pointsInfoText.setText(String.format(CommonHelper.getString2(R.string.not_enough_points) + "\n"
                            + CommonHelper.getString2(R.string.curr_point),
                    IntegralTracker.instance.formattedSum));
        }

        // A positive tax gets a "+" prefix and green text, for example 3.5 shows as "+" plus the
        // formatted 3.5; zero shows plainly in grey.
        if (taxAmount > 0) {
            binding.taxText.setText("+" + CommonHelper.formatPrice(taxAmount, unit));
            binding.taxText.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
        } else {
            binding.taxText.setText(CommonHelper.formatPrice(taxAmount, unit));
            binding.taxText.setTextColor(CommonHelper.getColorRes(R.color.color_grey6));
        }

        binding.totalText.setText(CommonHelper.formatPrice(totalPrice, unit));
    }

    /**
     * Maps the layout's connect-style callbacks to this screen's buttons: toggling points, showing
     * the rules, submitting the order and opening the share page.
     */
    private class ActionHandler implements ConnectActionListener {
        @Override
        public void onRetryConnect() {
            // Ignored when redemption is not allowed; otherwise it flips usePoints and redraws all
            // totals.
            if (canRedeem) {
                usePoints = !usePoints;
                binding.pointsCheck.setChecked(usePoints);
                refreshOrderView();
            }
        }

        @Override
        public void onDisconnect() {
            // Built once from the order values present at the first tap, so order must already be
            // set by then.
            if (rulesDialog == null) {
                rulesDialog = new BaseDialog(ProConfirmOrderActivity.this);
                //订单积分兑换规则
                rulesDialog.showTitle(CommonHelper.getString2(R.string.points_order_rules_title));
                rulesDialog.showContent(String.format(CommonHelper.getString2(R.string.points_order_rules),
                        order.getRedeemMinPoints(),
                        order.getRedeemPointUnit(),
                        CommonHelper.formatPrice(order.getRedeemPriceUnit(), unit),
                        order.getOrderMaxRedeemRation()
                ));
                rulesDialog.showSingleButton(CommonHelper.getString2(R.string.OK), null);
            }
            // The content gravity is set to START on every show, not just when the dialog is
            // created.
            rulesDialog.contentText.setGravity(GravityCompat.START);
            rulesDialog.show();
        }

        @Override
        public void onConnect() {
            showLoading();
            OrderState orderState = OrderState.getInstance();
            // Locale.US keeps a dot separator on every device; for example 1234.5 becomes
            // "1234.50" with no grouping.
            String price = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(totalPrice);
            // No points are sent unless the user turned redemption on.
            int points = usePoints ? order.getRedeemPoints() : 0;
            //已有请求进行中则不再发起
            if (!orderState.committing) {
                orderState.committing = true;
                HashMap<String, Object> map = new HashMap<>();
                map.put("goodsId", orderState.orderId);
                map.put("language", AppPreferences.getLanguage());
                map.put("points", points);
                map.put("price", price);
                e1_2.t("api/obdgo-pro-user-purchase-records", map, OrderGoods.class, new OrderGoodsStatusCallback(orderState)).b();
            }
        }

        @Override
        public void onConnectTimeout() {
            // Returns silently when there is no stored user or the registration code is empty;
            // otherwise the code is appended to the share page address as the invite code.
            User user = AppPreferences.getUser();
            if (user == null) {
                return;
            }
            if (TextUtils.isEmpty(user.getRegCode())) {
                return;
            }
            String url = "https://api.share-portal.example/prod-api/operator/bff.op.share/html?type=1&inviteCode=" + user.getRegCode();
            openWebPage("", url);
        }
    }

    private class OrderEventHandler implements CodingStatusListener {
        @Override
        public void onPayChosen() {
            // Opens the payment method screen and finishes this one, so going back from payment
            // does not return here.
            Intent intent = new Intent();
            //选择支付方式 进行支付
            intent.setClass(ProConfirmOrderActivity.this, ProPayWayActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onPaySuccess() {
            dismissLoadingDialog();
        }

        @Override
        public void onOrderGenerated(GenerateOrder order) {
            // Stores the generated order before refreshing, because refreshOrderView reads it
            // directly.
            ProConfirmOrderActivity.this.order = order;
            refreshOrderView();
        }

        @Override
        public void onOrderFailed() {
            // Both failure and cancellation close the loading dialog and leave the screen.
            dismissLoadingDialog();
            ProConfirmOrderActivity.this.finish();
        }

        @Override
        public void onOrderCancelled() {
            dismissLoadingDialog();
            ProConfirmOrderActivity.this.finish();
        }
    }
}
