/*
 * Binds ReportMainFragment's views from an inflated layout and wires its two click handlers. The
 * constructor looks up each listed id in source as a required view, casts it to the field's type,
 * and assigns it straight to the fragment's package-private field. The fragment's layout is
 * therefore expected to contain every one of these ids. It runs once per binding, before the
 * fragment uses any bound field.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.debounce.ViewFinder;

public class ReportMainFragment_ViewBinding implements Unbinder {
    @UiThread
    public ReportMainFragment_ViewBinding(final ReportMainFragment target, View source) {
        target.emptyHint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_hint, "field 'emptyHint'"), R.id.empty_hint, "field 'emptyHint'", TextView.class);
        // to_login is fetched once and serves both the field and a ToLoginListener, so a click
        // calls fragment.toLogin().
        View view2 = ViewFinder.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'toLogin'");
        target.toLogin = ViewFinder.castView(view2, R.id.to_login, "field 'toLogin'", TextView.class);
        view2.setOnClickListener(new ToLoginListener(target));
        target.noData = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", ViewGroup.class);
        target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe, "field 'refreshLayout'"), R.id.swipe, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.reportList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_list, "field 'reportList'"), R.id.report_list, "field 'reportList'", RecyclerView.class);
        target.linear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'", LinearLayout.class);
        target.dateLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date_layout, "field 'dateLayout'"), R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
        target.dateTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.report_date, "field 'dateTv'"), R.id.report_date, "field 'dateTv'", TextView.class);
        // date_clear has no field and is fetched only to attach a ClearDateListener, which calls
        // clearDate().
        View view6 = ViewFinder.findRequiredView(source, R.id.date_clear, "method 'clearDate'");
        view6.setOnClickListener(new ClearDateListener(target));
    }

    /**
     * Empty body, so the fragment's fields and click listeners stay set after unbinding.
     */
    @CallSuper
    @Override
    public void unbind() {
    }
}
