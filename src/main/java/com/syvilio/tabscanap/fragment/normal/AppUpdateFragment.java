/*
 * Lists the downloaded software that can be updated, with a header showing the count and a button
 * that starts or stops all downloads. loadData runs MultiActionHandler(2) on the IO scheduler and
 * then calls softwareChangeListener.onDataChanged on the main thread. That callback fills the
 * adapter from DownloadManager and shows the header only when there are rows. The listener is in
 * DownloadManager's listener list from onCreateView until onDestroyView. Through it, per-row
 * changes refresh the row and the header text. startAllTask, wired by the generated binding
 * through StartAllTaskListener, sends the user to login or switches DownloadManager between
 * starting and stopping everything.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.MultiActionHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.adapter.normal.AppStoreAdapter;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.NoOpObserver;

import java.util.ArrayList;

import loading.LoadingHelper;

import mainthread.MainThreadSchedulers;

import reactive.RxObservable;

import rx.holder.SchedulerHolder;

public class AppUpdateFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public LoadingHelper stateManager;
    public AppStoreAdapter adapter;
    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.list_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.state_layout)
    LinearLayout mStateLayout;
    @BindView(R.id.num_app_store)
    TextView mNumApp;
    @BindView(R.id.all_update_app_store)
    TextView mDownAllApp;

    /**
     * One shared instance, so the list's contains and remove checks in onCreateView and
     * onDestroyView match it.
     */
    public final DownloadManager.SoftwareChangeListener softwareChangeListener = new DownloadManager.SoftwareChangeListener() {
        @Override
        public void onSoftwareChanged(String swCode) {
            if (adapter != null) {
                adapter.refreshItemBySwCode(mListApp.getScrollState(), swCode);
            }

            // The header is made visible only in onDataChanged after the adapter exists and has
            // rows, so reading adapter below cannot hit null.
            if (mStateLayout.getVisibility() == View.VISIBLE) {
                // The count is the number of rows in the adapter, not a figure from
                // DownloadManager.
                mNumApp.setText(String.format(CommonHelper.getString2(R.string.num_for_update), adapter.getItemCount()));
                // The button text follows DownloadManager.downloadingAll, so it offers "stop"
                // while a download-all is running.
                mDownAllApp.setText(DownloadManager.getInstance().downloadingAll ? R.string.all_stop : R.string.all_download);
                // Enables the button again after startAllTask disabled it while stopping.
                mDownAllApp.setEnabled(true);
            }
            stateManager.showContent();
        }

        @Override
        public void onDataChanged() {
            // setDownloadedVersions is used here, where the store screen uses setVersions, so this
            // adapter is filled in its downloaded-versions mode.
            ArrayList<SoftwareProductVersion> updateVersions = DownloadManager.getInstance().getVersions();
            if (adapter == null) {
                adapter = new AppStoreAdapter();
                mListApp.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.setDownloadedVersions(updateVersions);
                mListApp.setAdapter(adapter);
            } else {
                adapter.setDownloadedVersions(updateVersions);
                adapter.notifyDataSetChanged();
            }
            // With no rows, the header is hidden together with showing the empty state. This keeps
            // the button from acting on an empty list.
            if (adapter.getItemCount() == 0) {
                mStateLayout.setVisibility(View.GONE);
                stateManager.showEmpty();
            } else {
                mStateLayout.setVisibility(View.VISIBLE);
                stateManager.showContent();
            }
        }

        @Override
        public void onLoadFailed() {
            stateManager.showError();
        }
    };

    @Override
    public void onFirstViewCreated() {
        stateManager = LoadingHelper.create(mSwipeRefreshLayout, false, new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onActivityCreatedHook() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public boolean needsCoding() {
        return false;
    }

    /**
     * Like the store screen, this stops the swipe spinner and relies on stateManager, which must
     * already exist.
     */
    public final void loadData() {
        mSwipeRefreshLayout.setRefreshing(false);
        stateManager.showLoading();
        // Background work runs on the IO scheduler and completion is delivered on the main thread
        // for the UI update.
        RxObservable.create(new MultiActionHandler(2)).observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.ioScheduler)
                .subscribe(new NoOpObserver() {
                    @Override
                    public void onComplete() {
                        softwareChangeListener.onDataChanged();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArrayList<DownloadManager.SoftwareChangeListener> listeners = DownloadManager.getInstance().listeners;
        // The check prevents duplicate registration when the view is rebuilt.
        if (!listeners.contains(softwareChangeListener)) {
            listeners.add(softwareChangeListener);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_update;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops callbacks from touching views that have been unbound.
        DownloadManager.getInstance().listeners.remove(softwareChangeListener);
    }

    @OnClick(R.id.all_update_app_store)
    public void startAllTask() {
        // A user who is not logged in is sent to LoginActivity and no download action runs.
        if (!AppPreferences.isLoggedIn()) {
            startActivityNewTask(LoginActivity.class, false);
            return;
        }

        // The button works as a toggle driven by DownloadManager.downloadingAll.
        if (DownloadManager.getInstance().downloadingAll) {
            // The button is disabled until the next onSoftwareChanged enables it again, which
            // blocks repeated stop presses.
            mDownAllApp.setEnabled(false);
            DownloadManager.getInstance().stopAll();
        } else {
            // A shallow copy of the adapter's list is passed, so later changes to adapter.items
            // do not change the list the manager is working through.
            DownloadManager.getInstance().startAll((ArrayList<SoftwareProductVersion>) adapter.items.clone());
        }
    }

}
