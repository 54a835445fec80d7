/*
 * Runs the coding-program step of a diagnostic session. The latest CDispSelect event is read on
 * view ready and on every SELECT cdisp event, and updateView mirrors it into button states, help
 * text and the list of select items. Close and save set isCodingOp, write a back flag into the
 * event and call lockAndSignalAll on it. Share shows a loading dialog and resets
 * CodingDataListLoader, whose callbacks in dataListener close that dialog. The loader and order
 * listeners are added in onViewReady and removed in onDestroyView; an order status update marks
 * the goods as purchased and refreshes the view.
 */
package com.syvilio.tabscanap.fragment.tech;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.tech.CodingHelpActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectAdapter;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingProgramBinding;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import app.ui.action.ToolActionListener;
import app.ui.callback.ActionBarView;
import app.vehicle.coding.ActivityNavigator;
import app.core.CodingDataListLoader;
import app.core.OrderState;
import app.startup.AutoDiagItemListener;
import app.dialog2.BaseDialog;
import app.dialog2.MsgBoxDialog;
import app.dispatch2.ScreenInfo;
import coding.CodingStatusListener;
import toast.ToastUtils2;

import java.util.Collection;

/**
 * 配码-编程码
 */

public class CodingProgramFragment extends BaseBindingFragment {
    public FragmentObdgoProCodingProgramBinding binding;
    /**
     * A button whose state equals this value is disabled; any other state enables it.
     */
    private static final int NO_FLAG = 0;
    public ProDiagSelectAdapter selectAdapter;
    public MsgBoxDialog msgDialog;
    public BaseDialog loadingDialog3;

    @Override
    public final View createView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.fragment_obdgo_pro_coding_program, null, false);
            binding.setListener(codingListener);
        }
        return binding.getRoot();
    }

    public final CodingStatusListener statusListener = new CodingStatusListener() {
        @Override
        public void onStatusUpdate() {
            if (ScreenInfo.goodIntent != null) {
                // Runs only when goodIntent exists. It marks the goods purchased, clears the
                // discount, then redraws.
                ScreenInfo.proGoods.setPurchased(true);
                ScreenInfo.proGoods.setHasDiscount(false);
                updateView();
            }
        }
    };

    public final void updateView() {
        // With no event yet, the header and operation layouts keep their inflated visibility.
        if (selectEvent == null) return;
        // Buttons 0, 1 and 2 map to the first, second and third button in that order.
        binding.firstButton.setEnabled(selectEvent.getButtonState(0) != NO_FLAG);
        binding.secondButton.setEnabled(selectEvent.getButtonState(1) != NO_FLAG);
        binding.thirdButton.setEnabled(selectEvent.getButtonState(2) != NO_FLAG);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.operationLayout.setVisibility(View.VISIBLE);
        if (ScreenInfo.goodsLanguage != null) {
            binding.goodsName.setText(ScreenInfo.goodsLanguage.getGoodsName());
            Glide.with(this).load(ScreenInfo.goodsLanguage.getImage()).into(binding.goodsImage);
        }
        // The help block is hidden only when both title and text are empty; otherwise each part is
        // shown or hidden on its own.
        if (TextUtils.isEmpty(selectEvent.getHelpTitle()) &&
                TextUtils.isEmpty(selectEvent.getHelpText())) {
            binding.helpLayout.setVisibility(View.GONE);
        } else {
            binding.helpLayout.setVisibility(View.VISIBLE);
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
        // The first call creates the adapter; later calls swap in the new items and notify the
        // adapter.
        if (selectAdapter == null) {
            selectAdapter = new ProDiagSelectAdapter(selectEvent.getSelectItems());
            binding.selectRecycler.setLayoutManager(new NoScrollManager(getContext()));
            binding.selectRecycler.setAdapter(selectAdapter);
        } else {
            selectAdapter.selectItems = selectEvent.getSelectItems();
            selectAdapter.notifyDataSetChanged();
        }
    }

    public CDispSelectBeanEvent selectEvent;

    @Override
    public final void onViewReady() {
        CodingDataListLoader.instance.addListener(dataListener);
        OrderState.getInstance().addListener(statusListener);
        // Reading the last event lets the screen show a select event that arrived before this
        // fragment existed.
        selectEvent = CDispSelect.getLastEvent();
        updateView();
    }

    @Override
    public final void onCdispEvent(CdispEvent cdispType) {
        // Cdisp events of any other type leave the view unchanged.
        if (cdispType.type == CdispType.SELECT) {
            selectEvent = CDispSelect.getLastEvent();
            updateView();
        }
    }

    public ProCodingDataDialog dataDialog;
    public final ActionBarView dataListener = new ActionBarView() {
        @Override
        public void onShareAction() {
            dismissLoading();
        }

        @Override
        public void onSaveAction() {
            dismissLoading();
            // Closes the loading dialog, then tells the user there is no recovery data.
            ToastUtils2.show(CommonHelper.getString2(R.string.no_recovery_data));
        }

        // Each of these callbacks closes the loading dialog started in onToolShare.
        @Override
        public void onDeleteAction() {
            dismissLoading();
            // The dialog is built once with the items current at that time. Later calls reset its
            // mode to 0 and refresh it before showing.
            if (dataDialog == null) {
                dataDialog = new ProCodingDataDialog(getContext(),
                        selectEvent.getSelectItems(),
                        dataRefreshListener);
                dataDialog.setBottomGravity(Gravity.BOTTOM);
            } else {
                dataDialog.mode = 0;
                dataDialog.updateView();
            }
            dataDialog.show();
        }
    };
    /**
     * Passes code 11 and this fragment to AutoDiagItemListener, which the data dialog receives as
     * its refresh listener.
     */
    public final AutoDiagItemListener dataRefreshListener = new AutoDiagItemListener(11, this);

    public final ToolActionListener codingListener = new ToolActionListener() {
        @Override
        public void onToolOpen() {
            startActivityNoStack(CodingHelpActivity.class, false);
        }

        @Override
        public void onToolClose() {
            // A true result from checkVciAndOpen ends the action; save and share use the same
            // guard.
            if (ActivityNavigator.checkVciAndOpen())
                return;
            // Without A1Diag the action does nothing past the VCI check.
            if (JNIConstant.A1Diag) {
                if (selectEvent == null) return;
                JNIConstant.isCodingOp = true;
                // This back flag value differs from the one used by onToolSave. lockAndSignalAll
                // then wakes whoever is waiting on the event.
                selectEvent.setBackFlag(50331665);
                selectEvent.lockAndSignalAll();
            }
        }

        @Override
        public void onToolSave() {
            if (ActivityNavigator.checkVciAndOpen())
                return;
            if (JNIConstant.A1Diag) {
                if (selectEvent == null) return;
                // Every select item needs at least one current selection. The first item without
                // one builds a message box event and returns without setting a back flag or
                // signalling the event.
                for (CDispSelectBeanEvent.SelectItem item : selectEvent.getSelectItems()) {
                    Collection currSelects = item.getCurrSelects();
                    if (currSelects == null || currSelects.isEmpty()) {
                        CDispMsgBoxBeanEvent event = new CDispMsgBoxBeanEvent(-1);
                        event.setStrTitle(ScreenInfo.proGoods.getGoodsName());
                        event.setStrContext(getString(R.string.good_detail_diag_config_not_selected));
                        event.setHasWait(true);
                        event.setHasOkBtn(true);
                        event.setRefreshButtonLayout(true);
                        event.setShowType(8452);
                        // An existing dialog gets the new event and repopulates instead of being
                        // recreated.
                        if (msgDialog == null) {
                            msgDialog = new MsgBoxDialog(getContext(), event);
                        } else {
                            msgDialog.msgBox = event;
                            msgDialog.populate();
                        }
                        return;
                    }
                }
                JNIConstant.isCodingOp = true;
                // Save writes its own back flag and then signals, just as close does.
                selectEvent.setBackFlag(50331666);
                selectEvent.lockAndSignalAll();
            }
        }

        @Override
        public void onToolShare() {
            if (ActivityNavigator.checkVciAndOpen())
                return;
            if (JNIConstant.A1Diag) {
                // The loading dialog opened here is closed by each dataListener callback once the
                // loader reports back.
                showLoading();
                CodingDataListLoader.instance.resetList();
            }
        }
    };

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the two listeners added in onViewReady, so the shared singletons stop calling
        // into a destroyed view.
        OrderState.getInstance().removeListener(statusListener);
        CodingDataListLoader.instance.removeListener(dataListener);
    }
}
