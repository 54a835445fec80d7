/*
 * Binds views from the given root view into InsureReportListActivity by id. The list and the
 * refresh layout are stored in fields. Both date labels are stored and also given click listeners.
 * The query button gets only a listener. All three listeners forward the tapped view to the same
 * dateClick method, so that method receives one of three different views.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.debounce.ViewFinder;

public class InsureReportListActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureReportListActivity_ViewBinding(InsureReportListActivity target, View source) {
        target.mRecycleList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'"), R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
        target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // The found view is used twice: it is cast into the field and it gets the listener, so
        // each id is looked up once.
        view = ViewFinder.findRequiredView(source, R.id.report_date_start, "field 'timeStart' and method 'dateClick'");
        target.timeStart = ViewFinder.castView(view, R.id.report_date_start, "field 'timeStart'", TextView.class);
        view.setOnClickListener(new StartDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.report_date_end, "field 'timeEnd' and method 'dateClick'");
        target.timeEnd = ViewFinder.castView(view, R.id.report_date_end, "field 'timeEnd'", TextView.class);
        view.setOnClickListener(new EndDateClickListener(target));
        // The query button is not kept in any field; only its listener is attached.
        view = ViewFinder.findRequiredView(source, R.id.report_query, "method 'dateClick'");
        view.setOnClickListener(new QueryClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
