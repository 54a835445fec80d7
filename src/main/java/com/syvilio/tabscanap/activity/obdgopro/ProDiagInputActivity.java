/*
 * Displays a diagnostic input prompt made of input fields and a row of buttons, driven by
 * CDispInputBeanEvent data. onLayoutReady starts from CDispInput's last event, and
 * handleCdispEvent replaces it whenever a newer input event is delivered. Both paths end in
 * refreshInputs, which creates the two adapters the first time and refills them afterwards. A
 * button tap writes its flag into the event, calls lockAndSignalAll, removes the display path and
 * then leaves the screen.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.adapter.diag.InputsAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.databinding.ActObdgoProDiagInputBinding;
import com.syvilio.tabscanap.jni.diagnostic.CDispInput;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import app.dispatch2.ScreenInfo;

import java.util.ArrayList;
import java.util.List;

public class ProDiagInputActivity extends BaseWithLayoutActivity implements ButtonsAdapter.ButtonActionListener {
    public ActObdgoProDiagInputBinding binding;
    public AppTitleBar titleBar;

    public CDispInputBeanEvent inputEvent;

    @Override
    public final View getOptionalLayoutView() {
        // Supplies the top views container as this activity's optional layout view.
        return binding.topViews;
    }

    @Override
    public final View getLayoutView() {
        // Inflated once, so the title bar reference stays tied to the same binding.
        if (null == binding) {
            binding = ActObdgoProDiagInputBinding.inflate(getLayoutInflater());
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // This may be null, in which case refreshInputs returns without drawing anything.
        inputEvent = CDispInput.getLastEvent();

        refreshInputs();
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);

        // Events of any other type are ignored, leaving the current inputs on screen.
        BaseBeanEvent baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (baseBeanEvent instanceof CDispInputBeanEvent) {
            inputEvent = (CDispInputBeanEvent) baseBeanEvent;
            refreshInputs();
        }
    }

    /**
     * The back key is deliberately ignored; the screen closes only through onButtonClick, which
     * calls the parent's back handling.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * 刷新界面
     */
    public final void refreshInputs() {
        if (inputEvent == null) {
            return;
        }

        titleBar.setTitle(inputEvent.getStrCaption());

        List<CDispInputBeanEvent.InputItem> inputItemList = inputEvent.getInputItemList();

        //输入项
        if (null != inputItemList && 0 < inputItemList.size()) {
            binding.inputsList.setVisibility(View.VISIBLE);
            if (null == inputsAdapter) {
                inputsAdapter = new InputsAdapter(inputEvent);
                binding.inputsList.setLayoutManager(new LinearLayoutManager(this));
                binding.inputsList.setAdapter(inputsAdapter);
            } else {
                // The existing adapter is repointed at the new event, and its items are reloaded
                // only when the new list is non-null.
                inputsAdapter.inputBean = inputEvent;
                if (inputsAdapter.inputBean.getInputItemList() != null) {
                    inputsAdapter.inputItems = inputsAdapter.inputBean.getInputItemList();
                    inputsAdapter.loadInputs();
                }
                inputsAdapter.notifyDataSetChanged();
            }
        } else {
            binding.inputsList.setVisibility(View.GONE);
        }

        //按钮
        if (null == buttonsAdapter) {
            buttonsAdapter = new ButtonsAdapter(inputEvent);
            buttonsAdapter.clickListener = this;
            binding.buttonsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.buttonsList.setAdapter(buttonsAdapter);
        } else {
            buttonsAdapter.inputEvent = inputEvent;
            // The list is rebuilt as OK, then Cancel, then the event's own buttons, so the count
            // is always two more than the event's button list.
            ArrayList items = buttonsAdapter.buttons;
            items.clear();
            items.add(buttonsAdapter.okButton);
            items.add(buttonsAdapter.cancelButton);
            items.addAll(buttonsAdapter.inputEvent.getButtonItemList());
            buttonsAdapter.notifyDataSetChanged();
            //按屏幕宽度平分按钮宽度
            int screenWidth = ScreenInfo.screenWidth;
            int space = CommonHelper.getDimen(R.dimen.dp_15);
            buttonsAdapter.buttonWidth = (screenWidth - (buttonsAdapter.getItemCount() + 1) * space) / buttonsAdapter.getItemCount();
        }
    }

    /**
     * 数据项的输入适配器
     */
    public InputsAdapter inputsAdapter;

    /**
     * 按项Adapter
     */
    public ButtonsAdapter buttonsAdapter;

    @Override
    public final void onButtonClick(int flag) {
        if (null != inputEvent) {
            // The flag is stored before lockAndSignalAll so whatever waits on the event sees the
            // chosen button.
            inputEvent.setBackFlag(flag);
            inputEvent.lockAndSignalAll();

            JNIConstant.removePath(inputEvent.getnDispType());
        }
        super.onBackPressed();
    }

}
