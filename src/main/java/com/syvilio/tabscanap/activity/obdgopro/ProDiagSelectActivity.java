/*
 * Shows a diagnostic selection list taken from a CDispSelectBeanEvent, using only the event's
 * first select item. Nothing is drawn until handleCdispEvent delivers a select event, and then
 * refreshSelectItems builds the adapter once and rebinds it on later events. A single-choice tap
 * writes a one-bit mask into the event and calls lockAndSignalAll, while multi-select mode shows a
 * select-all row with cancel and confirm buttons. Back writes a fixed flag into the event in the
 * same way.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagSelectItemAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.databinding.ActObdgoProDiagSelectBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import app.dispatch.ClickActionListener;
import app.listener.ItemClickListener;
import statusbar.ImmersionBarHelper;

import java.util.List;

public class ProDiagSelectActivity extends BaseWithLayoutActivity {
    public ActObdgoProDiagSelectBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    public CDispSelectBeanEvent selectEvent;

    @Override
    public final View getLayoutView() {
        // A new binding is inflated on every call, so headerBinding always refers to the latest
        // layout.
        binding = ActObdgoProDiagSelectBinding.inflate(getLayoutInflater());
        headerBinding = binding.headerBinding;
        headerBinding.setTitleAction(new ProBackPressHandlerC(this, 1));

        return binding.getRoot();
    }

    /**
     * Nothing is loaded here; content appears only once a select event arrives.
     */
    @Override
    public final void onLayoutReady() {
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);

        BaseBeanEvent baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        // Events that are not select events leave the current list unchanged.
        if (baseBeanEvent instanceof CDispSelectBeanEvent) {
            selectEvent = (CDispSelectBeanEvent) baseBeanEvent;
            refreshSelectItems();
        }
    }

    @Override
    public final void onBackPressed() {
        // Does nothing before the first select event; otherwise it writes a fixed back flag and
        // signals, without calling the parent's back handling.
        if (selectEvent == null) {
            return;
        }
        selectEvent.setBackFlag(50331903);
        selectEvent.lockAndSignalAll();
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBarView(headerBinding.divider)
                .apply();
    }

    public ProDiagSelectItemAdapter selectAdapter;

    /**
     * 加载所有选项
     */
    private void refreshSelectItems() {
        if (selectEvent == null) {
            return;
        }

        headerBinding.titleText.setText(selectEvent.getStrCaption());

        // Requires at least one select item: get(0) throws IndexOutOfBoundsException on an empty
        // list.
        List<CDispSelectBeanEvent.SelectItem> selectItems = selectEvent.getSelectItems();
        selectItems.get(0).setMultiSelect(selectEvent.getMutiSelect());

        if (null == selectAdapter) {
            selectAdapter = new ProDiagSelectItemAdapter(selectItems.get(0));
            selectAdapter.expanded = true;
            selectAdapter.selectListener = itemAction -> {
                // 单选情况直接返回
                if (itemAction.isSingleChose()) {
                    // Example: index 3 gives mask 0b1000 = 8; Java masks int shift distances to
                    // five bits, so index 33 would give 2.
                    selectEvent.setSelectedMask(0x01 << itemAction.getItemIndex());
                    selectEvent.lockAndSignalAll();
                }
            };

            binding.selectList.setLayoutManager(new LinearLayoutManager(this));
            binding.selectList.setAdapter(selectAdapter);
        } else {
            selectAdapter.bindItem(selectItems.get(0));
            selectAdapter.notifyDataSetChanged();
        }

        // 是否多选选项
        binding.multiLayout.setVisibility(selectEvent.getMutiSelect() ? View.VISIBLE : View.GONE);
        binding.multiSelectCheck.setChecked(selectItems.get(0).isSelectAll());

        // The click listeners are replaced with new instances on every refresh, with action codes
        // 8 and 7 for cancel and confirm.
        binding.cancelButton.setOnClickListener(new DispActionClickListener(8, this));
        binding.defineButton.setOnClickListener(new ClickActionListener(7, this));
        binding.multiLayout.setOnClickListener(new ItemClickListener(2, this, selectItems.get(0)));
    }
}
