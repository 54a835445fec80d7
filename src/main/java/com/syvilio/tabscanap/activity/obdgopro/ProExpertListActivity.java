/*
 * Shows an expert list event as an optional search box, a list of items and an optional horizontal
 * row of buttons. handleCdispEvent stores the event in listEvent and builds or refreshes the
 * adapters from it. Typing in the search box runs searchExperts, which does its work on the IO
 * scheduler and passes the result to ProExpertListObserver on the main thread. getLayoutView must
 * run before onPreInit, which uses the search binding to register the listener. Back only signals
 * the event and leaves the screen open.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.core.view.MultiViewAction;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertBtnAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertListItemAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertListBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.databinding.LayoutObdgoSearchBinding;
import com.syvilio.tabscanap.dialog.obdgopro.ProExpertSelectDialog;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.widget.hardcustom.ESearchView;
import com.xiaomi.push.ApiClient;
import app.callbacks.ActionDispatcher;
import app.callbacks.BackPressHandler;
import app.dialog2.BaseDialog;
import app.dispatch.MultiActionCallback;
import statusbar.ImmersionBarHelper;
import mainthread.MainSchedulers;
import reactive.RxObservable;
import rx.holder.IoSchedulers;

import java.util.ArrayList;

public class ProExpertListActivity extends BaseWithLayoutActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActObdgoProExpertListBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;
    public LayoutObdgoSearchBinding searchBinding;

    public CDispListExpertEvent listEvent;
    public ProExpertListItemAdapter itemAdapter;
    public ProExpertBtnAdapter btnAdapter;
    public ProExpertSelectDialog selectDialog;

    public BaseDialog dialogHolder;

    @Override
    public final View getLayoutView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_expert_list,
                null, false);
        headerBinding = binding.layoutHeader;
        searchBinding = binding.layoutSearch;
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        headerBinding.setTitleAction(new BackPressHandler(this, 2));

        // 搜索框
        ArrayList<ESearchView.OnSearchListener> l = searchBinding.searchView.listeners;
        // The check keeps the listener from being added twice if onPreInit runs again, so one
        // query does not start two searches.
        if (!l.contains(searchListener))
            l.add(searchListener);
    }

    @Override
    public final void onLayoutReady() {
        // Re-reads the same bindings that getLayoutView already set.
        headerBinding = binding.layoutHeader;
        searchBinding = binding.layoutSearch;
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        BaseBeanEvent be = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (be instanceof CDispListExpertEvent) {
            listEvent = (CDispListExpertEvent) be;
            if (listEvent == null) {
                return;
            }
            headerBinding.titleText.setText(listEvent.getStrCaption());
            // The search box's visibility follows each event's filter flag.
            searchBinding.getRoot().setVisibility(listEvent.isNeedFilter() ? View.VISIBLE : View.GONE);

            // The list is built on first use or when the event asks for it. Unlike the input
            // screen, any refresh replaces the whole item list and rebinds every row. The flag is
            // cleared once the items are applied.
            if (listEvent.isItemRefresh() || binding.expertList.getAdapter() == null) {
                listEvent.setItemRefresh(false);
                if (itemAdapter == null) {
                    itemAdapter = new ProExpertListItemAdapter(listEvent.getExpertItems(), itemClickListener);
                    binding.expertList.setLayoutManager(new LinearLayoutManager(this));
                    binding.expertList.setAdapter(itemAdapter);
                } else {
                    itemAdapter.items = listEvent.getExpertItems();
                    itemAdapter.notifyDataSetChanged();
                }
            }

            // Buttons are shown only when the event has some; otherwise the button area is hidden.
            if (!ApiClient.isEmpty(listEvent.getExpertBtns())) {
                binding.layoutBtn.setVisibility(View.VISIBLE);

                // The list's build-or-flag rule applies here as well; an existing adapter gets the
                // new buttons through updateButtons.
                if (listEvent.isBtnRefresh() || binding.expertBtns.getAdapter() == null) {
                    listEvent.setBtnRefresh(false);
                    if (btnAdapter == null) {
                        btnAdapter = new ProExpertBtnAdapter(listEvent.getExpertBtns(), btnClickListener);
                        binding.expertBtns.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        binding.expertBtns.setAdapter(btnAdapter);
                    } else {
                        btnAdapter.updateButtons(listEvent.getExpertBtns());
                    }
                }
            } else {
                binding.layoutBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this).titleBar(headerBinding.divider).init();
    }

    @Override
    public final void onBackPressed() {
        // The screen is left open after the signal; nothing is signalled before a list event arrives.
        if (listEvent == null) {
            return;
        }
        listEvent.setBackFlag(50331903);
        listEvent.lockAndSignalAll();
    }

    /**
     * Field initializers run at construction, so this listener exists before onPreInit adds it.
     * Clearing the query searches with an empty string rather than skipping the search, and
     * closing the box does nothing, so the last result stays.
     */
    public final ESearchView.OnSearchListener searchListener = new ESearchView.OnSearchListener() {
        @Override
        public void onQueryChanged(String s) {
            searchExperts(ProExpertListActivity.this, s);
        }

        @Override
        public void onQueryCleared() {
            searchExperts(ProExpertListActivity.this, "");
        }

        @Override
        public void onSearchClosed() {
        }
    };

    /**
     * This method is static and takes the activity explicitly. subscribeOn runs the
     * ActionDispatcher work on IoSchedulers.IO, and observeOn delivers the result to
     * ProExpertListObserver on the main thread, where views may be touched. Each query starts a
     * new subscription.
     */
    public static void searchExperts(ProExpertListActivity a, String q) {
        RxObservable.create(new ActionDispatcher(2, a, q))
                .observeOn(MainSchedulers.mainThread())
                .subscribeOn(IoSchedulers.IO)
                .subscribe(new ProExpertListObserver(a));
    }

    /**
     * This listener and itemClickListener are created with the activity and given to the button
     * and item adapters when those adapters are first built.
     */
    public final MultiViewAction btnClickListener = new MultiViewAction(8, this);

    public final MultiActionCallback itemClickListener = new MultiActionCallback(8, this);
}
