/*
 * Base for screens driven by diagnostic display events: it observes the view model's event stream
 * and manages three lazily created dialogs that subclasses share. handleCdispEvent closes the
 * screen on a NULL event. Otherwise it dismisses open dialogs and fills a message box for the
 * current event, reusing the existing dialog when there is one. clearCodes and leaveReport answer
 * the diagnostic side by setting a back flag on a page event and signalling it. Back presses and
 * the top right menu go through dialog methods that subclasses can override.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppConstants;

import app.dialog.ExitDialog;
import app.dialog.LoadingDialog2;
import app.dialog.MsgBoxDialog;
import app.dispatch.MultiActionListener;

public abstract class BaseDispActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public ExitDialog exitDialog;
    public MsgBoxDialog msgBoxDialog;
    public LoadingDialog2 loadingDialog;

    @Override
    public final void observeVciStatus() {
        super.observeVciStatus();
        // Runs after the base class's own status observers; passing this ties the observer to the
        // activity's lifecycle.
        DiagnosticViewModel.getInstance().getCdispLive().observe(this, this::handleCdispEvent);
    }

    public void handleCdispEvent(CdispEvent event) {
        if (event.type == CdispType.NULL) {
            finish();
        } else {
            // Dialogs opened for the previous event are closed before the new event is examined.
            dismissDialogs();

            BaseBeanEvent currentEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
            if (currentEvent instanceof CDispMsgBoxBeanEvent) {
                // A message box that has free buttons is skipped here. One without them goes to
                // the shared dialog, which is refilled in place when it already exists and is only
                // constructed on first use.
                if (!((CDispMsgBoxBeanEvent) currentEvent).isHasFreeBtn()) {
                    if (msgBoxDialog != null) {
                        msgBoxDialog.msgBoxEvent = (CDispMsgBoxBeanEvent) currentEvent;
                        msgBoxDialog.populate();
                    } else {
                        msgBoxDialog = new MsgBoxDialog(rootActivity, (CDispMsgBoxBeanEvent) currentEvent);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    public void showBackDialog() {
        // Created once with an empty message, then reused on later back presses and by
        // showExitDialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(rootActivity, "");
        }
        loadingDialog.show();
    }

    public final void dismissDialogs() {
        int flag = AppConstants.flag;
        if (msgBoxDialog != null && msgBoxDialog.isShowing()) {
            msgBoxDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Clear codes on a report: as on the trouble codes' page, the engine's page gets the clear flag.
     */
    public final void clearCodes() {
        BaseBeanEvent page = DiagnosticViewModel.getInstance().getCurrentEvent(null);
        if (page != null) {
            // The flag is set before signalling so that it is already in place when the waiting
            // side resumes.
            page.setBackFlag(0x03000003);
            page.lockAndSignalAll();
        }
    }

    /**
     * Back on a report: as on ProDispDiagReportActivity, the engine's report page gets the back flag.
     */
    public final void leaveReport() {
        BaseBeanEvent report = CDispOBDReport.getLastEvent();
        if (report != null) {
            report.setBackFlag(0x030000FF);
            report.lockAndSignalAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed on destroy so that none stays attached to a finished window.
        dismissDialogs();
    }

    @Override
    public void onRightMoreClick(View v) {
        if (exitDialog == null) {
            exitDialog = new ExitDialog(rootActivity);
        }
        exitDialog.setContent(getString(R.string.jni_exit_dialog_tip_title2));
        // Confirming the exit dialog shows the exit spinner and ends the diagnosis.
        exitDialog.setOkAction(getString(R.string.define), new MultiActionListener(2, this));
        exitDialog.show();
    }

    public final void showExitDialog() {
        int flag = AppConstants.flag;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(rootActivity, "");
        } else {
            // A reused dialog has its message reset to empty and its content redrawn, which clears
            // any text left from an earlier use.
            loadingDialog.message = "";
            loadingDialog.updateContent();
        }
        loadingDialog.show();
    }

}
