/*
 * Shows the rows of the latest data stream event and lets the user narrow them. handleCdispEvent
 * keeps each data stream bean as streamEvent and calls filterData. The op buttons and the search
 * box change filterSelected, the adapter's expandedIndexes or searchQuery, then call filterData
 * too. Selection is kept by each row's own index rather than its list position, and filterData
 * re-expands the selected rows after every rebuild, so a selection survives filtering.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.adapter.obdgo.A1DataStreamAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.util.ArrayList;

import app.dispatch.ClickActionListener;
import app.startup.AutoDiagItemListener;
import background.BackgroundSchedulers;
import mainthread.MainSchedulers;
import reactive.RxObservable;

/**
 * 诊断-数据流: the live data rows of the current stream event, as an expandable list. Expanding a
 * row selects it; op1 shows only the selected rows or all again, op2 clears the selection, and the
 * search box keeps the rows whose name holds the query.
 */
public class A1DataStreamActivity extends A1BaseActivity {

    @BindView(R.id.ver_list)
    ExpandableListView recyclerView;
    @BindView(R.id.op1)
    TextView opBtn1;
    @BindView(R.id.op2)
    TextView opBtn2;
    @BindView(R.id.search_tv)
    SearchView searchTv;

    /**
     * Null until the first data stream event arrives; while it is null, onBackPressed closes the
     * screen directly.
     */
    public CDispDataStreamBeanEvent streamEvent;
    /**
     * The rows shown: the event's rows that pass the filters, rebuilt by filterData.
     */
    public final ArrayList<CDispDataStreamBeanEvent.RowItem> dataRows = new ArrayList<>();
    public A1DataStreamAdapter streamAdapter;
    /**
     * True while op1 limits the list to the selected rows; each tap flips it.
     */
    public boolean filterSelected;
    public String searchQuery = "";

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_data_stream;
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void onLayoutReady() {
        streamAdapter = new A1DataStreamAdapter(dataRows);
        recyclerView.setAdapter(streamAdapter);
        // The listeners get a position in dataRows and store that row's index instead, since
        // positions shift with each rebuild: a row of index 7 shown at position 2 is kept as 7.
        recyclerView.setOnGroupExpandListener(position -> streamAdapter.expandedIndexes.add(dataRows.get(position).getIndex()));
        recyclerView.setOnGroupCollapseListener(position -> streamAdapter.expandedIndexes.remove(dataRows.get(position).getIndex()));
        searchTv.setOnClickListener(new ClickActionListener(4, this));
        searchTv.setOnCloseListener(new DispatchListener(0, this));
        // A submit and each change of text both re-filter at once; returning false leaves
        // SearchView's own submit handling in place.
        searchTv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                filterData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchQuery = newText;
                filterData();
                return false;
            }
        });
    }

    /**
     * setIconified(false) turns the collapsed search icon into an open text field.
     */
    public static void expandSearchView(A1DataStreamActivity activity) {
        activity.searchTv.setIconified(false);
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        // The base handling runs first; only a data stream bean replaces the shown event, and
        // other beans leave the list as it is.
        super.handleCdispEvent(event);
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (beanEvent instanceof CDispDataStreamBeanEvent) {
            streamEvent = (CDispDataStreamBeanEvent) beanEvent;
            setTitleText(streamEvent.getStrCaption());
            filterData();
        }
    }

    /**
     * Rebuilds dataRows on the main thread, then redraws the list and keeps the selected rows open.
     */
    public final void filterData() {
        // Subscribing and observing on the main thread keeps the rebuild and the redraw on the
        // thread that owns the list view, in that order.
        RxObservable.create(new AutoDiagItemListener(3, this))
                .observeOn(MainSchedulers.mainThread()).subscribeOn(MainSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        // The adapter learns of the new rows before any group is expanded, so
                        // positions refer to the rebuilt dataRows: if selected index 7 is first
                        // after a search, group 0 opens.
                        streamAdapter.notifyDataSetChanged();
                        for (int i = 0; i < dataRows.size(); i++) {
                            if (streamAdapter.expandedIndexes.contains(dataRows.get(i).getIndex())) {
                                recyclerView.expandGroup(i);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.op1})
    public void onOp1Clicked() {
        filterSelected = !filterSelected;
        filterData();
    }

    @OnClick({R.id.op2})
    public void onOp2Clicked() {
        // Each shown group is collapsed before the selection set is emptied and the rows are
        // rebuilt, so no open row is left behind.
        for (int i = 0; i < dataRows.size(); i++) {
            recyclerView.collapseGroup(i);
        }
        streamAdapter.expandedIndexes.clear();
        filterData();
    }

    /**
     * Ends the stream page: the waiting side gets the back flag; the NULL event then closes the
     * screen.
     */
    @Override
    public final void onBackPressed() {
        if (streamEvent == null) {
            finish();
            return;
        }
        // The flag is set before the signal so that the woken side finds it.
        streamEvent.setBackFlag(50331903);
        streamEvent.lockAndSignalAll();
    }
}
