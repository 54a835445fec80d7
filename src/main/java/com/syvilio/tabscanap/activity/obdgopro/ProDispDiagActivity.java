/*
 * Shows the diagnosis list screen driven by a CDispDiagBeanEvent. onLayoutReady takes the latest
 * event, and handleCdispEvent replaces it whenever a newer one of that type arrives; both then
 * redraw the title, progress block, item list and two buttons through refreshUi. Button and dialog
 * actions go through stateListener, which picks a back flag from the event's show state and wakes
 * whatever waits on the event through lockAndSignalAll. getLayoutView must run before
 * onLayoutReady, because binding and titleBar are only set there. Pressing back also signals the
 * event, with its own flag, and marks JNIConstant.isExiting.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.action.DialogActionListener;
import app.startup.AutoDiagItemListener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.diag.DiagAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDiagBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagBinding;
import com.syvilio.tabscanap.jni.diagnostic.CDispDiag;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;

/**
 * 诊断列表页
 */
public class ProDispDiagActivity extends BaseWithLayoutActivity implements DiagAdapter.DiagItemListener {

    public static final int DEFAULT_FLAG = 0;
    public DiagAdapter diagAdapter;
    /**
     * The event currently shown. It is null until onLayoutReady or a matching event supplies one,
     * so every handler checks it first.
     */
    public CDispDiagBeanEvent diagEvent;
    public ActObdgoProDispDiagBinding binding;
    public AppTitleBar titleBar;

    /**
     * Given to the layout binding as its diag actions. Confirm and cancel each turn the event's
     * current show state into a back flag, then signal the event so the waiting side can read that
     * flag.
     */
    public final DialogActionListener stateListener = new DialogActionListener() {
        @Override
        public final void onDialogConfirm() {
            if (diagEvent == null) {
                return;
            }
            // State 0 sends 0x03000002 and state 1 sends 0x03000001, both after showing loading.
            // State 2 sends 0x03000005 without loading, and any other state does nothing.
            switch (diagEvent.getShowState()) {
                case 0:
                    showLoading();
                    diagEvent.setBackFlag(0x03000002);
                    diagEvent.lockAndSignalAll();
                    break;
                case 1:
                    showLoading();
                    diagEvent.setBackFlag(0x03000001);
                    diagEvent.lockAndSignalAll();
                    break;
                case 2:
                    diagEvent.setBackFlag(0x03000005);
                    diagEvent.lockAndSignalAll();
                    break;
            }
        }

        @Override
        public final void onDialogCancel() {
            if (diagEvent == null) {
                return;
            }
            // Cancel acts only in states 1 and 2, and both send 0x03000008. In state 0, state 3 or
            // an unknown state it is ignored.
            switch (diagEvent.getShowState()) {
                case 1:
                case 2:
                    showLoading();
                    diagEvent.setBackFlag(0x03000008);
                    diagEvent.lockAndSignalAll();
                    break;
            }
        }
    };

    @Override
    public final View getOptionalLayoutView() {
        return binding.topView;
    }

    @Override
    public final View getLayoutView() {
        // Inflates only once and caches the binding, so repeated calls return the same root view.
        // titleBar is taken from the included header here, and onLayoutReady relies on it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_disp_diag, null, false);
            binding.setDiagActions(stateListener);
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // Starts from the most recent event CDispDiag kept. If that is null, refreshUi draws
        // nothing until handleCdispEvent delivers an event.
        diagEvent = CDispDiag.getLastEvent();
        titleBar.setLeftImage(R.drawable.back_normal);
        titleBar.setOnLeftClickListener(new AutoDiagItemListener(7,this));

        refreshUi();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdisp) {
        super.handleCdispEvent(cdisp);
        // Only events that resolve to a CDispDiagBeanEvent replace the current one and trigger a
        // redraw; other kinds are left to the base class.
        BaseBeanEvent event = DiagnosticViewModel.getInstance().getCurrentEvent(cdisp);
        if (event instanceof CDispDiagBeanEvent){
            diagEvent= (CDispDiagBeanEvent) event;
            refreshUi();
        }
    }


    @Override
    public final void onBackPressed() {
        // Sends 0x030000FF to the waiting side and sets the exiting flag before the activity
        // closes. With no event it simply closes.
        if (diagEvent != null) {
            diagEvent.setBackFlag(0x030000FF);
            diagEvent.lockAndSignalAll();
            JNIConstant.isExiting = true;
        }
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshUi(){
        // Redraws the whole screen from diagEvent and is called again for every new event, so each
        // step must overwrite the previous state rather than add to it.
        if (diagEvent!=null){
            titleBar.setTitle(diagEvent.getCaption());
            // An empty or null system name hides the progress block. Otherwise the name, a percent
            // label (progress 45 gives "45%") and the bar are filled in, and the block is shown.
            if (TextUtils.isEmpty(diagEvent.getSystemName())) {
                binding.progressLayout.setVisibility(View.GONE);
            } else {
                binding.sysNameText.setText(diagEvent.getSystemName());
                binding.planText.setText(diagEvent.getProgress() + "%");
                binding.progressBar.setProgress(diagEvent.getProgress());
                binding.progressLayout.setVisibility(View.VISIBLE);
            }

            // A null or empty item list leaves the list untouched. The first non-empty list
            // creates the adapter from the event; later lists replace the adapter's items in place
            // and rebind everything.
            if (diagEvent.getDiagItemList() != null && diagEvent.getDiagItemList().size() > 0) {
                if (diagAdapter == null) {
                    diagAdapter = new DiagAdapter(diagEvent);
                    binding.systemList.setLayoutManager(new LinearLayoutManager(ProDispDiagActivity.this));
                    binding.systemList.setAdapter(diagAdapter);
                } else {
                    diagAdapter.diagItems.clear();
                    diagAdapter.diagItems.addAll(diagEvent.getDiagItemList());
                    diagAdapter.notifyDataSetChanged();
                }
                // Reattached on every redraw so that item clicks report back to this activity.
                diagAdapter.listener = ProDispDiagActivity.this;
            }

            // Closes any loading view opened by a button action once the new state has arrived.
            dismissLoadingDialog();
            if (diagEvent != null) {
                // State 0 means diagnosis is running: the primary button stops it and the
                // secondary is hidden. State 1 offers Continue plus View report, and state 2
                // offers Clear all codes plus View report. State 3 means clearing is running, so
                // both buttons show but are disabled. Each case also records the running and
                // clearing flags on the event.
                switch (diagEvent.getShowState()) {
                    case 0:
                        binding.primaryBtn.setText(R.string.stop);
                        binding.primaryBtn.setEnabled(true);
                        binding.secondaryBtn.setVisibility(View.GONE);
                        binding.secondaryBtn.setEnabled(false);
                        diagEvent.setDiagRuning(true);
                        diagEvent.setClearRuning(false);
                        break;
                    case 1: // 继续
                        binding.primaryBtn.setText(R.string._continue);
                        binding.primaryBtn.setEnabled(true);
                        binding.secondaryBtn.setText(R.string.system_diag_view_report);
                        binding.secondaryBtn.setVisibility(View.VISIBLE);
                        binding.secondaryBtn.setEnabled(true);
                        diagEvent.setDiagRuning(false);
                        diagEvent.setClearRuning(false);
                        break;
                    case 2:
                        binding.primaryBtn.setText(R.string.all_clean_code);
                        binding.primaryBtn.setEnabled(true);
                        binding.secondaryBtn.setText(R.string.system_diag_view_report);
                        binding.secondaryBtn.setVisibility(View.VISIBLE);
                        binding.secondaryBtn.setEnabled(true);
                        diagEvent.setDiagRuning(false);
                        diagEvent.setClearRuning(false);
                        break;
                    case 3:
                        binding.primaryBtn.setText(R.string.all_clean_code);
                        binding.primaryBtn.setEnabled(false);
                        binding.secondaryBtn.setText(R.string.system_diag_view_report);
                        binding.secondaryBtn.setVisibility(View.VISIBLE);
                        binding.secondaryBtn.setEnabled(false);
                        diagEvent.setDiagRuning(false);
                        diagEvent.setClearRuning(true);
                        break;
                }
            }
        }
    }
}
