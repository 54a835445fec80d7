/*
 * Shows the app store catalogue in a RecyclerView with pull-to-refresh, loading, empty and error
 * states. loadData runs MultiTaskAction(2) on the IO scheduler and, when it completes on the main
 * thread, calls softwareChangeListener.onDataChanged. That callback copies DownloadManager's
 * versions into the adapter. The same listener sits in DownloadManager's shared listener list from
 * onCreateView until onDestroyView, so the manager can refresh one row, reload everything or
 * report a failure. Outside the Chinese locale it also requests the USD exchange rate.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.normal.AppStoreAdapter;
import com.syvilio.tabscanap.bean.net.Exchanges;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ExchangePriceCallback;
import com.syvilio.tabscanap.util.NoOpObserver;
import com.syvilio.tabscanap.util.ProductBindUtil;

import com.xiaomi.push.e1_2;

import java.util.ArrayList;
import java.util.HashMap;

import loading.LoadingHelper;

import mainthread.MainThreadSchedulers;

import reactive.RxObservable;

import rx.holder.SchedulerHolder;

import app.callbacks.MultiTaskAction;

/**
 * # APP商店
 */
public class AppStoreFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public LoadingHelper stateManager;


    public AppStoreAdapter adapter;

    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.list_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * One instance per fragment, so the same object can be found in, and removed from,
     * DownloadManager's listener list.
     */
    public final DownloadManager.SoftwareChangeListener softwareChangeListener = new DownloadManager.SoftwareChangeListener() {
        @Override
        public void onSoftwareChanged(String swCode) {
            // adapter stays null until the first onDataChanged, so a row event before that only
            // changes the state view.
            if (adapter != null) {
                adapter.refreshItemBySwCode(mListApp.getScrollState(), swCode);
            }
            stateManager.showContent();
        }

        @Override
        public void onDataChanged() {
            ArrayList<SoftwareProductVersion> localVersions = DownloadManager.getInstance().getVersions();
            // The layout manager is set only when the adapter is first created. Later loads reuse
            // both and just swap the version list.
            if (adapter == null) {
                adapter = new AppStoreAdapter();
                mListApp.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.setVersions(localVersions);
                mListApp.setAdapter(adapter);
            } else {
                adapter.setVersions(localVersions);
                adapter.notifyDataSetChanged();
            }
            // Zero rows show the empty view, and any other count shows the list.
            if (adapter.getItemCount() == 0) {
                stateManager.showEmpty();
            } else {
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
        // The retry action reloads the data exactly as the first load does.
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
        // The exchange-rate request is made only when the app is not in Chinese, and its result
        // goes to ExchangePriceCallback.
        if (!AppPreferences.isCnLanguage()) {
            e1_2.q("api/exchanges/feeType/USD", new HashMap<>(), Exchanges.class,
                    new ExchangePriceCallback()).b();
        }
        ProductBindUtil.syncBoundProducts();

        // Pull-to-refresh calls loadData, which needs stateManager from onFirstViewCreated.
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
     * The swipe spinner is stopped at once because the LoadingHelper's own loading view shows
     * progress.
     */
    public final void loadData() {
        mSwipeRefreshLayout.setRefreshing(false);
        stateManager.showLoading();
        // The work runs on the IO scheduler and its completion is handled on the main thread, so
        // onDataChanged can touch views. Only onComplete is overridden here.
        RxObservable.create(new MultiTaskAction(2)).observeOn(MainThreadSchedulers.mainThread())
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
        // The contains check stops the listener being added twice when the view is created again
        // for the same fragment.
        if (!listeners.contains(softwareChangeListener)) {
            listeners.add(softwareChangeListener);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_store;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener so that DownloadManager no longer calls into views that have been
        // destroyed.
        DownloadManager.getInstance().listeners.remove(softwareChangeListener);
    }

}
