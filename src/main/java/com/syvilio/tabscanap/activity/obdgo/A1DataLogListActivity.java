/*
 * Shows the data logs stored through CollectLogRepository and follows their uploads.
 * refreshLogList reloads every log when the screen opens and after each finished upload, showing
 * the empty state when there are none. The upload observer compares the finished zip with
 * collectLog, the log the bottom menu acts on, and only for that log opens a feedback or shows a
 * toast. openFeedback packs the log's name, size and network path into a FeedBackIntent for
 * A1FeedbackActivity.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1DataLogAdapter;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.dialog.obdgo.A1BottomDialog;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.CommonHelper;

import java.io.File;
import java.util.List;

import app.core.DataLogObserver;
import loading.LoadingHelper;

/**
 * Lists the collected data logs; a tapped log opens a bottom menu to send it with a feedback,
 * share its zip or delete it.
 */
public class A1DataLogListActivity extends A1BaseActivity implements A1DataLogAdapter.LogClickListener,
        A1BottomDialog.DialogHost {

    @BindView(R.id.datalog_list)
    RecyclerView logList;
    /**
     * Wraps logList to switch between the list and an empty view.
     */
    public LoadingHelper stateLayout;
    /**
     * Menu rows of the bottom dialog, in the order BottomItemClickListener acts on them.
     */
    public final int[] menuTitleIds = {R.string.contact_feedback, R.string.share, R.string.delete};
    /**
     * The log the bottom dialog acts on.
     */
    public CollectLogNew collectLog;
    public A1BottomDialog bottomDialog;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_datalog_list;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.logfile);
        stateLayout = LoadingHelper.create(logList, false, null);
        // An ended upload closes the loading dialog; an uploaded log goes on to the feedback.
        DataLogObserver.getInstance().finished.observe(this, zip -> {
            // Runs for every finished upload, including ones not started from this screen, so the
            // dialog closes and the list reloads each time.
            dismissLoadingDialog();
            refreshLogList();
            // Only the log the menu acted on goes further; getIsUpload tells whether its upload
            // went through.
            if (collectLog != null && zip.getPath().equals(collectLog.getZipPath())) {
                if (collectLog.getIsUpload()) {
                    openFeedback(collectLog);
                } else {
                    CommonHelper.showToast(R.string.dialog_handup_title);
                }
            }
        });
        refreshLogList();
    }

    public final void refreshLogList() {
        List<CollectLogNew> logs = CollectLogRepository.queryAll();
        if (logs.isEmpty()) {
            stateLayout.showEmpty();
            return;
        }
        // Each refresh builds a fresh adapter holding the newly queried logs.
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(new A1DataLogAdapter(logs, this));
        stateLayout.showContent();
    }

    /**
     * Opens a new feedback whose first message is the uploaded log file.
     */
    public final void openFeedback(CollectLogNew log) {
        FileProperty property = new FileProperty();
        property.setFilename(log.getFileName());
        property.setFilesize(log.getSize());
        FeedBackIntent feedBackIntent = new FeedBackIntent();
        feedBackIntent.setFeedBackType(FeedBackType.ERR);
        feedBackIntent.setCreateFeedback(true);
        // The feedback message is the log's network path with message type 1, and the file name
        // and size go in the attached FileProperty.
        feedBackIntent.setMessageType(1);
        feedBackIntent.setFeedbackMessage(log.getNetPath());
        feedBackIntent.setFileProperty(property);
        Intent intent = new Intent(this, A1FeedbackActivity.class);
        intent.putExtra("FeedBackIntent", feedBackIntent);
        startActivity(intent);
    }
}
