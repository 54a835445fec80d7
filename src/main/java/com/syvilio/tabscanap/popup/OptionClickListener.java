/*
 * Handles a tap on a row of the feedback attachment popup. It first dismisses the popup, then acts
 * by position. Row 0 shows stored diagnostic logs, or a toast when there are none. Row 1 asks the
 * host activity for camera permission, and row 2 opens a system picker for images.
 */
package com.syvilio.tabscanap.popup;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.dialog.obdgo.A1DiagLogDialog;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public final class OptionClickListener implements View.OnClickListener {
    public final A1FeedbackOtherPopup.A1BottomDialogAdapter adapter;
    public final int position;

    public OptionClickListener(A1FeedbackOtherPopup.A1BottomDialogAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The popup closes even when no listener is set and nothing else runs.
        adapter.outer.dismiss();
        if (adapter.outer.listener != null) {
            // The listener must be an A1FeedbackActivity, or this cast throws ClassCastException.
            A1FeedbackActivity activity = (A1FeedbackActivity) adapter.outer.listener;
            int option = this.position;
            if (option != 0) {
                if (option != 1) {
                    if (option == 2) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // The picked image comes back in the activity's onActivityResult under
                        // request code 992.
                        activity.startActivityForResult(intent, 992);
                    }
                } else {
                    activity.requestPermissionsAndRun(R.string.scan_permission, 0, Manifest.permission.CAMERA);
                }
            } else {
                // The first click builds the dialog from the logs found at that moment; later
                // clicks only call show() on it and pass no fresh list.
                List<CollectLogNew> find = CollectLogRepository.queryAll();
                if (find.size() == 0) {
                    CommonHelper.showToast(R.string.no_logfile);
                } else {
                    if (activity.logDialog == null) {
                        activity.logDialog = new A1DiagLogDialog(activity, find, activity);
                    } else {
                        activity.logDialog.show();
                    }
                }
            }
        }
    }
}
