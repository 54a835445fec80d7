/*
 * Shows the downloadable vehicle software held by DownloadManager in a searchable list, with one
 * button that starts downloading everything or stops all downloads. refreshData runs AppInitHelper
 * on an IO thread and, on completion, calls softwareChangeListener.onStoreLoaded on the main
 * thread. onStoreLoaded fills or refreshes the adapter and picks the content or empty view. The
 * same listener is registered with DownloadManager while the view exists, so per-item progress
 * arrives through onItemUpdated and failures through onLoadFailed. The button label is re-read
 * from DownloadManager.downloading after each action that can change it.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.custom.A1AppStoreAdapter;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.NoOpObserver;

import app.dialog.ExitDialog;
import app.callbacks.AppInitHelper;
import loading.LoadingHelper;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class A1AppStoreFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.list_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.one_key)
    TextView oneKey;
    @BindView(R.id.app_search)
    EditText searchEdit;
    public LoadingHelper statusLayout;
    public A1AppStoreAdapter adapter;
    public ExitDialog dialog;
    /**
     * Registered in onCreateView and removed in onDestroyView. It is also called directly to
     * redraw from DownloadManager's current store list.
     */
    public final DownloadManager.SoftwareChangeListener softwareChangeListener = new DownloadManager.SoftwareChangeListener() {
        @Override
        public void onItemUpdated(String type) {
            // Updates are skipped while the list scrolls. Otherwise only the first non-header row
            // whose software code matches is rebound, with payload 1 for a partial bind.
            if (adapter != null && mListApp.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                for (int index = 0; index < adapter.filteredVersions.size(); index++) {
                    if (!adapter.filteredVersions.get(index).isNoBean()
                            && adapter.filteredVersions.get(index).getSwCode().equals(type)) {
                        adapter.notifyItemChanged(index, 1);
                        break;
                    }
                }
            }
            // Runs even when no row matched, so any item update replaces a loading or error view
            // with the list.
            statusLayout.showContent();
        }

        @Override
        public void onStoreLoaded() {
            oneKey.setText(DownloadManager.getInstance().downloading
                    ? R.string.one_stop
                    : R.string.one_down);
            ArrayList<SoftwareProductVersion> data = DownloadManager.getInstance().getStoreVersions();
            if (adapter == null) {
                adapter = new A1AppStoreAdapter();
                mListApp.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.setData(data);
                mListApp.setAdapter(adapter);
            } else {
                adapter.setData(data);
            }
            // Shows the empty view only if nothing is shown and no filter is set. A filter with no
            // hits keeps the list view.
            if (adapter.getItemCount() == 0 && TextUtils.isEmpty(adapter.filterText)) {
                statusLayout.showEmpty();
                CommonHelper.hideSoftInput(getActivity());
            } else {
                statusLayout.showContent();
            }
        }

        @Override
        public void onLoadFailed() {
            statusLayout.showError();
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_a1app_store;
    }

    @Override
    public final void onFirstViewCreated() {
        oneKey.setText(DownloadManager.getInstance().downloading
                ? R.string.one_stop
                : R.string.one_down);

        statusLayout = LoadingHelper.wrap(mSwipeRefreshLayout, false, new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });

        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.showKeyboard(searchEdit);
            }
        });
        searchEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Does nothing before the first load creates the adapter. It also skips
                // re-filtering when the text equals the filter already applied.
                if (adapter == null
                        || s.toString().equals(adapter.filterText)) {
                    return;
                }
                adapter.applyFilter(s.toString());
                // An emptied box also redraws from the full store list and re-checks the empty
                // state.
                if (s.length() == 0) {
                    if (softwareChangeListener != null) {
                        softwareChangeListener.onStoreLoaded();
                    }
                }
            }
        });
        searchEdit.setOnFocusChangeListener(new SearchFocusListener());
        refreshData();
    }

    @Override
    public final void onActivityCreatedHook() {
        // Swipe refresh reloads the same way as the retry action.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public final void onViewRecreated() {
        // A recreated view redraws from DownloadManager's current list without running
        // AppInitHelper again.
        if (softwareChangeListener != null) {
            softwareChangeListener.onStoreLoaded();
        }
    }

    /**
     * 下载请求
     */
    public final void refreshData() {
        // The swipe spinner is stopped because the status layout shows its own loading view during
        // the request.
        mSwipeRefreshLayout.setRefreshing(false);
        statusLayout.showLoading();
        // AppInitHelper(2) is subscribed on the IO scheduler and observed on the main thread. Only
        // completion is overridden here, and it redraws the list.
        reactive.RxObservable.create(new AppInitHelper(2))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .subscribe(new NoOpObserver() {
                    @Override
                    public void onComplete() {
                        softwareChangeListener.onStoreLoaded();
                    }
                });
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The contains check keeps a single registration if the view is created again on the same
        // fragment instance.
        ArrayList<DownloadManager.SoftwareChangeListener> listeners = DownloadManager.getInstance().listeners;
        if (!listeners.contains(softwareChangeListener)) {
            listeners.add(softwareChangeListener);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops callbacks that would touch the destroyed views. A dialog still
        // showing is closed along with its view.
        DownloadManager.getInstance().listeners.remove(softwareChangeListener);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.one_key)
    public void oneKey(View view) {
        // Returns without any action when the network check reports no connection.
        if (CommonHelper.checkNetworkUnavailable()) {
            return;
        }
        // While downloads run, the button acts as stop-all. The label is read again after stopAll
        // so it shows the resulting state.
        if (DownloadManager.getInstance().downloading) {
            DownloadManager.getInstance().stopAll();
            oneKey.setText(DownloadManager.getInstance().downloading
                    ? R.string.one_stop
                    : R.string.one_down);
            return;
        }
        // With no adapter the store was never loaded, so there is no list to download.
        if (adapter == null) {
            return;
        }
        // 预计需要大小
        final List<SoftwareProductVersion> allVersions = adapter.allVersions;
        // Adds up the sizes of every version in the unfiltered list, the same list passed to
        // downloadAll. For example, sizes 300 and 700 give 1000, which formatFileSize turns into
        // readable text.
        long size = 0;
        for (SoftwareProductVersion version : allVersions) {
            size += version.getSize();
        }

        dialog = new ExitDialog(this.context);
        dialog.titleView.setText("全部下载");
        dialog.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContent(
                new SpannableStringUtils.Builder()
                    .append("预计需要")
                    .append(Formatter.formatFileSize(context, size))
                    .setForegroundColor(CommonHelper.getColorRes(R.color.red))
                    .append("空间")
                    .create()
        );
        dialog.setCancelAction(CommonHelper.getString2(R.string.cancel), null);
        dialog.setOkAction(CommonHelper.getString2(R.string.define), new ExitDialog.OkCallback() {
            @Override
            public void onOk() {
                // Starts downloading the whole list, then relabels the button from the new
                // downloading flag.
                DownloadManager.getInstance().downloadAll(allVersions);
                oneKey.setText(DownloadManager.getInstance().downloading
                        ? R.string.one_stop
                        : R.string.one_down);
            }
        });
        dialog.show();
    }
}
