/*
 * Shows the current CDispSelect selection as a coding page: three bottom buttons enabled from the
 * event, a goods header, optional help text and a list of select items. onViewReady and every
 * SELECT Cdisp event read the last event and redraw through updateView. The bottom actions check
 * the VCI, JNIConstant.A1Diag and the login state in turn. They then open checkout, start a data
 * load, or set a back flag and call lockAndSignalAll on the event. Listeners registered in
 * onViewReady with the order state and the coding data loader are removed again in onDestroyView.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.activity.obdgopro.ProCodingHelpActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProConfirmOrderActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectAdapter;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingProgramBinding;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;
import com.xiaomi.push.e1_2;

import coding.CodingStatusListener;

import app.core.CodingDataListLoader;
import app.core.OrderState;

import app.vehicle.coding.ActivityNavigator;

import toast.ToastUtils2;

import app.ui.callback.ActionBarView;

import app.ui.action.ToolActionListener;

import app.dialog2.BaseDialog;

public class ProCodingProgramFragment extends BaseBindingFragment {
    public static final int DEFAULT_POS = 0;
    public FragmentObdgoProCodingProgramBinding binding;

    public BaseDialog eventListener;
    public CDispSelectBeanEvent selectEvent;
    public ProDiagSelectAdapter adapter;

    @Override
    public final View createView() {
        // Inflates only once, so later calls return the same root and the button listener is bound
        // a single time.
        if (binding == null) {
            binding = FragmentObdgoProCodingProgramBinding.inflate(getLayoutInflater());
            binding.setListener(buttonListener);
        }
        return binding.getRoot();
    }

    /* ---------------- 数据同步 ---------------- */

    public final void updateView() {
        // Nothing is drawn until a select event exists, since CDispSelect.getLastEvent() may give
        // null. A button is enabled for any nonzero state, e.g. states 1, 0, 2 enable the first
        // and third buttons only.
        if (selectEvent == null) return;

        /* 按钮状态 */
        binding.firstButton.setEnabled(selectEvent.getButtonState(0) != 0);
        binding.secondButton.setEnabled(selectEvent.getButtonState(1) != 0);
        binding.thirdButton.setEnabled(selectEvent.getButtonState(2) != 0);

        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        /* 商品信息 */
        if (e1_2.q != null) {
            // Goods name and image come from e1_2.q; when it is null, the previous values stay on
            // screen.
            binding.goodsName.setText(e1_2.q.getGoodsName());
            Glide.with(this).load(e1_2.q.getImage()).into(binding.goodsImage);
        }

        /* 帮助信息 */
        if (TextUtils.isEmpty(selectEvent.getHelpTitle())
                && TextUtils.isEmpty(selectEvent.getHelpText())) {
            // The help box is hidden only when title and text are both empty; otherwise each part
            // is shown or hidden on its own, e.g. an empty title with text "x" shows the box and
            // the text but not the title.
            binding.helpContainer.setVisibility(View.GONE);
        } else {
            binding.helpContainer.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(selectEvent.getHelpTitle())) {
                binding.helpTitle.setVisibility(View.GONE);
            } else {
                binding.helpTitle.setVisibility(View.VISIBLE);
                binding.helpTitle.setText(selectEvent.getHelpTitle());
            }

            if (TextUtils.isEmpty(selectEvent.getHelpText())) {
                binding.helpText.setVisibility(View.GONE);
            } else {
                binding.helpText.setVisibility(View.VISIBLE);
                binding.helpText.setText(selectEvent.getHelpText());
            }
        }

        /* 列表选项 */
        if (adapter == null) {
            // The adapter and layout manager are created on the first refresh only; later
            // refreshes swap in the new item list and redraw the whole list with
            // notifyDataSetChanged.
            adapter = new ProDiagSelectAdapter(selectEvent.getSelectItems());
            binding.selectRecycler.setLayoutManager(new NoScrollManager(getContext()));
            binding.selectRecycler.setAdapter(adapter);
        } else {
            adapter.selectItems = selectEvent.getSelectItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewReady() {
        // Each registration here is paired with an unregister call in onDestroyView, so every view
        // creation adds exactly one of each.
        CodingDataListLoader.INSTANCE.register(recoveryListener);
        OrderState.getInstance().register(purchaseListener);

        // Takes the select event that is already pending rather than waiting for the next SELECT
        // event, so the screen is filled at once.
        selectEvent = CDispSelect.getLastEvent();
        updateView();
    }

    @Override
    public final void onCdispEvent(CdispEvent event) {
        // Other event types are ignored; a SELECT event replaces selectEvent with the latest one
        // and redraws.
        if (event.type == CdispType.SELECT) {
            selectEvent = CDispSelect.getLastEvent();
            updateView();
        }
    }

    /* ---------------- 购买监听 ---------------- */

    public final PurchaseListener purchaseListener = new PurchaseListener();

    /**
     * When e1_2.l is set, marks e1_2.m as purchased without discount and redraws, so later share
     * and save actions pass the purchase check instead of opening checkout.
     */
    private class PurchaseListener implements CodingStatusListener {
        @Override
        public void onPurchaseUpdated() {
            if (e1_2.l != null) {
                e1_2.m.setPurchased(true);
                e1_2.m.setHasDiscount(false);
                updateView();
            }
        }
    }

    /* ---------------- 备份恢复 ---------------- */

    public ProCodingDataDialog dialog;

    /**
     * Registered with CodingDataListLoader; all three callbacks dismiss the loading indicator that
     * onToolShare shows before resetting the loader list.
     */
    private class RecoveryListener implements ActionBarView {
        @Override
        public void onDeleteAction() {
            dismissLoading();
            // The dialog is built once with the select items and activityCallback of that moment;
            // later calls reuse it, set mode back to 0 and refresh it without passing the items
            // again.
            if (dialog == null) {
                dialog = new ProCodingDataDialog(getContext(),
                        selectEvent.getSelectItems(),
                        activityCallback);
                dialog.setBottomGravity(Gravity.BOTTOM);
            } else {
                dialog.mode = 0;
                dialog.updateView();
            }
            dialog.show();
        }

        @Override
        public void onSaveAction() {
            ToastUtils2.show(ResUtils.getString2(R.string.no_recovery_data));
            dismissLoading();
        }

        @Override
        public void onShareAction() {
            dismissLoading();
        }
    }

    public final RecoveryListener recoveryListener = new RecoveryListener();
    /**
     * Handed to ProCodingDataDialog as its callback when the dialog is first built.
     */
    public final DispatchListener activityCallback = new DispatchListener(8, this);

    /* ---------------- 底部操作 ---------------- */

    public final ButtonListener buttonListener = new ButtonListener();

    /**
     * Every action except onToolOpen stops early when ActivityNavigator.checkVciAndOpen() is true
     * or A1Diag is false, and sends a logged-out user to ProLoginActivity after setting e1_2.r.
     */
    private class ButtonListener implements ToolActionListener {
        @Override
        public void onToolShare() {
            if (ActivityNavigator.checkVciAndOpen()) return;
            if (!JNIConstant.A1Diag) return;

            if (!SessionUtil.isLoggedIn()) {
                e1_2.r = true;
                startActivityNoStack(ProLoginActivity.class, false);
                return;
            }

            // If e1_2.m is purchased or e1_2.l is free, shows loading and resets the loader list;
            // otherwise stores the goods id as the order id and opens checkout with e1_2.l as the
            // ProGoodsIntent extra.
            if (e1_2.m.isPurchased() || e1_2.l.isFree()) {
                /* 已购买或免费: 加载数据 */
                showLoading();
                CodingDataListLoader.INSTANCE.resetList();
            } else {
                OrderState.getInstance().setOrderId(e1_2.l.getGoods().getGoodsId());
                Intent intent = new Intent(getContext(), ProConfirmOrderActivity.class);
                intent.putExtra("ProGoodsIntent", e1_2.l);
                startActivity(intent);
            }
        }

        @Override
        public void onToolClose() {
            if (ActivityNavigator.checkVciAndOpen()) return;
            if (!JNIConstant.A1Diag) return;

            if (!SessionUtil.isLoggedIn()) {
                e1_2.r = true;
                startActivityNoStack(ProLoginActivity.class, false);
                return;
            }

            // isCodingOp and the back flag are both set before lockAndSignalAll runs. Unlike
            // onToolSave, this path has no purchase check.
            JNIConstant.isCodingOp = true;
            selectEvent.setBackFlag(0x3000011);
            selectEvent.lockAndSignalAll();
        }

        @Override
        public void onToolSave() {
            if (ActivityNavigator.checkVciAndOpen()) return;
            if (!JNIConstant.A1Diag) return;

            if (!SessionUtil.isLoggedIn()) {
                e1_2.r = true;
                startActivityNoStack(ProLoginActivity.class, false);
                return;
            }

            // Same purchase check as onToolShare, but a purchased or free item goes straight to
            // coding with back flag 0x3000012 instead of loading data.
            if (e1_2.m.isPurchased() || e1_2.l.isFree()) {
                /* 已购买或免费: 直接开始编程 */
                JNIConstant.isCodingOp = true;
                selectEvent.setBackFlag(0x3000012);
                selectEvent.lockAndSignalAll();
            } else {
                OrderState.getInstance().setOrderId(e1_2.l.getGoods().getGoodsId());
                Intent intent = new Intent(getContext(), ProConfirmOrderActivity.class);
                intent.putExtra("ProGoodsIntent", e1_2.l);
                startActivity(intent);
            }
        }

        @Override
        public void onToolOpen() {
            // Opens help without the VCI, A1Diag or login checks the other actions apply.
            startActivityNoStack(ProCodingHelpActivity.class, false);
        }
    }

    /* ---------------- 销毁 ---------------- */

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners added in onViewReady so these shared singletons stop calling into
        // a destroyed view.
        OrderState.getInstance().unregister(purchaseListener);
        CodingDataListLoader.INSTANCE.unregister(recoveryListener);
    }
}
