/*
 * Shows a diagnostic menu and lets the user filter it. Menu data arrives through handleCdispEvent,
 * which takes the current menu bean from the shared DiagnosticViewModel and builds or refreshes
 * A1MenuAdapter. The search box is wired in onLayoutReady and feeds searchMenu, which does its
 * work off the main thread and writes the result back into the same adapter. Back navigation flags
 * the held menu bean and signals it before the screen closes.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1MenuAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.ResultSubscriber;

import app.callbacks.ActionDispatcher;
import app.callbacks.SortComparator;
import app.listener.ActionClickListener;

import java.util.Collections;

import mainthread.MainSchedulers;
import reactive.RxObservable;
import rx.holder.SchedulerHolder;

public class A1DiagMenuActivity extends A1BaseActivity {
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_tv)
    SearchView searchTv;
    public A1MenuAdapter menuAdapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    public static final int DEFAULT_INDEX = 0;
    public CDispMenuBeanEvent menuEvent;

    /**
     * Static so callers holding the activity can open the search box; setIconified(false) expands
     * the SearchView into its text field.
     */
    public static void expandSearch(A1DiagMenuActivity obdb_diagMenuActivity) {
        obdb_diagMenuActivity.searchTv.setIconified(false);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_menu;
    }

    @Override
    public final void onLayoutReady() {
        searchTv.setOnClickListener(new ActionClickListener(2,this));
        searchTv.setOnCloseListener(new androidx.core.view.a_2(5,this));
        // While typing, a search runs only when the text is cleared, and then with an empty
        // string; a non-empty query waits for submit. Returning false from both callbacks leaves
        // SearchView's own default handling in place.
        searchTv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                if (TextUtils.isEmpty(query)) {
                    A1DiagMenuActivity.this.searchMenu("");
                }
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                A1DiagMenuActivity.this.searchMenu(query);
                return false;
            }
        });
    }

    /**
     * The work in ActionDispatcher runs on the IO scheduler and its result is delivered on the
     * main thread, where each value is cast to String and stored as the adapter's menuTitle before
     * a full redraw. The loading dialog shown first is dismissed in onNext even when no adapter
     * exists yet because no menu event has arrived.
     */
    public final void searchMenu(String query) {
        showLoading();
        RxObservable.create(new ActionDispatcher(0,this,query)).observeOn(MainSchedulers.mainThread()).subscribeOn(SchedulerHolder.ioScheduler).subscribe(new ResultSubscriber() {
            @Override
            public final void onNext(Object o) {
                String str = (String) o;
                if (A1DiagMenuActivity.this.menuAdapter != null) {
                    menuAdapter.menuTitle = str;
                    menuAdapter.notifyDataSetChanged();
                }
                A1DiagMenuActivity.this.dismissLoadingDialog();
            }
        });
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // Other event types get only the base class handling.
        if (event.type == CdispType.MENU) {
            BaseBeanEvent currentEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
            if (currentEvent instanceof CDispMenuBeanEvent) {
                menuEvent = (CDispMenuBeanEvent) currentEvent;
                A1DiagMenuActivity.this.setTitleText(menuEvent.getTitle());
                // Sorting happens in place on the bean's own item list, before the adapter sees
                // it.
                if (menuEvent.isSort()) {
                    Collections.sort(menuEvent.getMenuItems(), new SortComparator(0));
                }
                menuEvent.setShow(true);
                // The first menu creates the adapter and attaches it with a vertical layout
                // manager. Later menus reuse it, swapping menuBean and redrawing, so the
                // RecyclerView keeps one adapter for the screen's life.
                if (this.menuAdapter == null) {
                    this.menuAdapter = new A1MenuAdapter(menuEvent);
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    this.recyclerView.setAdapter(this.menuAdapter);
                } else {
                    this.menuAdapter.menuBean = menuEvent;
                    this.menuAdapter.notifyDataSetChanged();
                }
                // The search box stays hidden until the first menu has been shown.
                this.searchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Without a menu bean nothing is flagged or signalled. The back flag is stored before
        // lockAndSignalAll, so it is already set when the signal goes out, and both happen before
        // the activity finishes.
        if (menuEvent != null) {
            menuEvent.setBackFlag(50331903);
            menuEvent.lockAndSignalAll();
        }
        super.onBackPressed();
    }
}
