/*
 * Shows the payment method page for the order held in OrderState. It displays the total, shows the
 * method rows allowed for the order's area, and counts down the time left to pay, leaving the page
 * once that window ends. payType holds the chosen method; the data-bound CheckActionListener sets
 * it, updatePayTypeChecks mirrors it in the radios, and onCheckFail submits it. resultListener and
 * the slow-tick listener are both removed in onDestroy.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callbacks.BackPressHandler;
import statusbar.ImmersionBarHelper;
import coding.CodingStatusListener;
import app.ui.action.CheckActionListener;
import app.core.OrderState;
import app.core.PayTypeCallback;
import app.core.PurchaseRecordRepo;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.bean.net.CodingAlgorithm;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.databinding.ActObdgoProPayWayBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ScheduledTaskManager;
import com.xiaomi.push.e1_2;

import java.util.HashMap;

public class ProPayWayActivity extends BaseWithLayoutActivity implements ScheduledTaskManager.SlowTickListener {
    public ActObdgoProPayWayBinding binding;
    /**
     * 0 means nothing is chosen yet; each of 1 to 4 checks exactly one radio in
     * updatePayTypeChecks.
     */
    public int payType = 0;
    public OrderGoods order;
    /**
     * Epoch milliseconds after which the order can no longer be paid; each tick compares it with
     * the current time.
     */
    public long deadline;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_pay_way, null, false);
            // The layout calls back into payTypeListener; field initializers run at construction,
            // so it is already set here.
            binding.setModel(payTypeListener);
            headerBinding = binding.header;
            headerBinding.titleText.setText(CommonHelper.getString(R.string.order_pay_way));
            headerBinding.setTitleAction(new BackPressHandler(this, 3));
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        OrderState.getInstance().addListener(resultListener);
        // goods must be non-null here, since getUnit is called on it at once.
        order = OrderState.getInstance().goods;
        String currency = order.getUnit();

        // the order may be paid within 30 minutes after it was created
        deadline = CommonHelper.parseDate(order.getCreatedDate()).getTime() + 1800000L;
        if (deadline > System.currentTimeMillis()) {
            binding.timeHint.setText(String.format(CommonHelper.getString(R.string.topay_time_hint), CommonHelper.formatDuration(deadline - System.currentTimeMillis())));
            ScheduledTaskManager.getInstance().addSlowTickListener(this);
        } else {
            // Already expired: purchase records reload and the page finishes, though the setup
            // below still runs.
            PurchaseRecordRepo.INSTANCE.reload();
            finish();
        }
        binding.totalPrice.setText(CommonHelper.formatPrice(order.getPrice(), currency));
        binding.cardLayout.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.alipayLayout.setVisibility(View.GONE);
        binding.paypalLayout.setVisibility(View.GONE);
        // Area 1 gets the two layouts shown here; any other area gets only the card row.
        if (order.getArea() == 1) {
            binding.alipayLayout.setVisibility(View.VISIBLE);
            binding.wechatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cardLayout.setVisibility(View.VISIBLE);
        }
        // payType starts at 0, so all radios begin unchecked.
        updatePayTypeChecks();
    }

    public final CheckActionListener payTypeListener = new CheckActionListener() {
        @Override
        public final void onCheckStart() {
            // The four check callbacks store 1 to 4 in turn and redraw the radios.
            payType = 1;
            updatePayTypeChecks();
        }

        @Override
        public final void onCheckReset() {
            payType = 2;
            updatePayTypeChecks();
        }

        @Override
        public final void onCheckStop() {
            payType = 3;
            updatePayTypeChecks();
        }

        @Override
        public final void onCheckPass() {
            payType = 4;
            updatePayTypeChecks();
        }

        @Override
        public final void onCheckFail() {
            // Submitting with no method picked only shows a toast.
            if (payType == 0) {
                CommonHelper.showToast(R.string.choose_pay_way);
                return;
            }
            // The loading dialog appears even while an earlier submit is committing;
            // resultListener's confirm and cancel callbacks dismiss it.
            showLoading();
            OrderState orderState = OrderState.getInstance();
            int type = payType;
            // ignore the request while a payment is already in progress
            if (!orderState.committing) {
                // Set before the request is built, so a second tap while it is true sends nothing.
                orderState.committing = true;
                orderState.payType = type;
                HashMap map = new HashMap<>();
                map.put("payType", type);
                map.put("orderNumber", orderState.goods.getOrderNumber());
                e1_2.t("api/obdgoproPay", map, CodingAlgorithm.class, new PayTypeCallback(orderState, type)).b();
            }
        }
    };

    public final void updatePayTypeChecks() {
        // All four are cleared first, so at most one stays checked; 0 or any other value leaves
        // all four unchecked.
        binding.paypalRadio.setChecked(false);
        binding.cardRadio.setChecked(false);
        binding.wechatRadio.setChecked(false);
        binding.alipayRadio.setChecked(false);

        switch (payType) {
            case 1:
                binding.paypalRadio.setChecked(true);
                break;
            case 2:
                binding.cardRadio.setChecked(true);
                break;
            case 3:
                binding.wechatRadio.setChecked(true);
                break;
            case 4:
                binding.alipayRadio.setChecked(true);
                break;
        }
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBar(headerBinding.divider)
                .init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both listeners belong to shared singletons, so removing them here stops calls into a
        // destroyed page.
        ScheduledTaskManager.getInstance().removeSlowTickListener(this);
        OrderState.getInstance().removeListener(resultListener);
    }

    @Override
    public final void onSlowTick() {
        if (deadline > System.currentTimeMillis()) {
            // The label update is posted with runOnUiThread because it touches views from the tick
            // callback.
            runOnUiThread(this::updateRemainTime);
        } else {
            // The deadline passed while the page was open: records reload and the page backs out.
            PurchaseRecordRepo.INSTANCE.reload();
            onBackPressed();
        }
    }

    private void updateRemainTime() {
        binding.timeHint.setText(String.format(CommonHelper.getString(R.string.topay_time_hint), CommonHelper.formatDuration(deadline - System.currentTimeMillis())));
    }

    public final CodingStatusListener resultListener = new CodingStatusListener() {
        @Override
        public final void onPayConfirmed() {
            Intent intent = new Intent();
            // Confirmation opens PayPageActivity, then hides the loading dialog left from
            // onCheckFail.
            intent.setClass(ProPayWayActivity.this, PayPageActivity.class);
            startActivity(intent);
            dismissLoadingDialog();
        }

        @Override
        public final void onPayCancelled() {
            dismissLoadingDialog();
        }

        @Override
        public final void onExit() {
            finish();
        }
    };
}
