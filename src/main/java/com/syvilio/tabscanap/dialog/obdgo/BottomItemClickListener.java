/*
 * Runs the action for the tapped row of A1BottomDialog on the log held by the host
 * A1DataLogListActivity. Row 0 uploads the log, or opens feedback if it was uploaded already. Row
 * 1 shares the log's zip through a chooser. Row 2 deletes the log from the database and refreshes
 * the list. The zip is packed before rows 0 and 1. The dialog is dismissed after every tap.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1DataLogListActivity;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ResUtils;

import java.io.File;

import app.core.DataLogObserver;

public final class BottomItemClickListener implements AdapterView.OnItemClickListener {
    public final A1BottomDialog dialog;

    public BottomItemClickListener(A1BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.host != null) {
            // The cast requires the host to be an A1DataLogListActivity; the dialog's constructor
            // only accepts one.
            A1DataLogListActivity activity = (A1DataLogListActivity) dialog.host;
            // Contact and Share read the log's zip: a log of this session is packed first.
            if (position < 2) {
                CollectLogRepository.pack(activity.collectLog);
            }
            switch (position) {
                case 0:
                    // A log already marked uploaded skips the upload and opens feedback for it
                    // directly.
                    if (activity.collectLog.getIsUpload()) {
                        activity.openFeedback(activity.collectLog);
                    } else {
                        // A loading indicator is shown before the packed zip is handed to
                        // DataLogObserver for upload.
                        activity.showLoading(ResUtils.getString2(R.string.dialog_handup_title));
                        File zip = new File(activity.collectLog.getZipPath());
                        DataLogObserver.getInstance().uploadZip(zip);
                    }
                    break;
                case 1:
                    String shareName = ResUtils.getString2(R.string.share);
                    String filePath = activity.collectLog.getZipPath();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri = FileUriUtils.getFileUri(filePath);
                    // The wildcard type leaves the choice of target app to the chooser.
                    shareIntent.setType("*/*");
                    shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(shareIntent, shareName));
                    break;
                case 2:
                    DatabaseManager.getDaoSession().
                            getCollectLogNewDao().delete(activity.collectLog);
                    activity.refreshLogList();
                    break;
                default:
            }
        }
        // The dialog is dismissed for any position, and also when there is no host.
        dialog.dismiss();
    }
}
