/*
 * Shows one trouble-code page sent by the diagnosis engine and returns the user's choice to it.
 * onCreateInit binds the list and clear button and shows the last event held by CDispTrouble.
 * Every later event that resolves to a CDispTroubleBeanEvent replaces troubleBean and redraws the
 * page. Clearing and going back answer the engine the same way: a back flag is set on the event,
 * then lockAndSignalAll is called on it.
 */
package com.syvilio.tabscanap.activity.disp;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.TroubleAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

/**
 * 故障码类型
 * {@link CDispTroubleBeanEvent}: the codes read, with a clear button when the engine allows it.
 */
public class CarDispTroubleActivity extends BaseDispActivity implements TroubleAdapter.TroubleListener {

    /**
     * The event currently shown and answered. It is null until one arrives, and while it is null,
     * refresh, clear and back do nothing with it.
     */
    public CDispTroubleBeanEvent troubleBean;
    public RecyclerView troubleRV;
    public Button clearCodeBTN;
    public TroubleAdapter troubleAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_trouble;
    }

    @Override
    public final void onCreateInit() {
        troubleRV = findViewById(R.id.trouble_list);
        clearCodeBTN = findViewById(R.id.clearCodeBTN);
        troubleRV.setLayoutManager(new LinearLayoutManager(this));
        // Clearing is answered by the engine with the page shown again, now without the codes.
        clearCodeBTN.setOnClickListener(v -> {
            if (troubleBean != null) {
                // The flag is set before the signal, so it is already in place when the waiting
                // side is woken.
                troubleBean.setBackFlag(0x03000003);
                troubleBean.lockAndSignalAll();
            }
        });
        // The page may open after its event was sent, so the last event is read directly instead
        // of waiting for the next one.
        troubleBean = CDispTrouble.getLastEvent();
        refreshView();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        super.handleCdispEvent(cdispEvent);
        // Events for other page types resolve to other bean classes and are ignored here.
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
        if (beanEvent instanceof CDispTroubleBeanEvent) {
            troubleBean = (CDispTroubleBeanEvent) beanEvent;
            refreshView();
        }
    }

    public final void refreshView() {
        if (troubleBean == null) {
            return;
        }
        initTitle(troubleBean.getCaption(), true);
        CDispTroubleBeanEvent.TroubleItemTitle title = new CDispTroubleBeanEvent.TroubleItemTitle();
        title.code_text_title = getString(R.string.code);
        title.states_text_title = getString(R.string.state);
        title.desc_text_desc = getString(R.string.describe);
        // The adapter copies the codes, so it is built anew for every showing of the page.
        troubleAdapter = new TroubleAdapter(troubleBean, title);
        // This screen receives the adapter's TroubleListener callbacks.
        troubleAdapter.listener = this;
        troubleRV.setAdapter(troubleAdapter);
        // isShowClear carries the engine's decision on whether clearing is offered on this page.
        clearCodeBTN.setVisibility(troubleBean.isShowClear() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one code with its description and, when the engine gave one, its help text.
     */
    public final void showTroubleItem(CDispTroubleBeanEvent.TroubleItem item) {
        String message = item.desc_text;
        // Help text is appended after a blank line only when present; otherwise the message is the
        // description alone.
        if (!TextUtils.isEmpty(item.help_text)) {
            message = message + "\n\n" + item.help_text;
        }
        new AlertDialog.Builder(this)
                .setTitle(item.code_text)
                .setMessage(message)
                .setPositiveButton(R.string.define, null)
                .show();
    }

    @Override
    public final void showBackDialog() {
        // Leaving first answers the waiting engine with the back flag and drops the path of this
        // display type, then the base back handling runs; with no event, only the base handling
        // runs.
        if (troubleBean != null) {
            troubleBean.setBackFlag(0x030000FF);
            troubleBean.lockAndSignalAll();
            JNIConstant.removePath(troubleBean.getnDispType());
        }
        super.showBackDialog();
    }
}
