/*
 * Fills one field of the data log screen from its inflated layout: ViewFinder finds the view with
 * id datalog_list under source, casts it to RecyclerView and stores it in logList, with the
 * field's name as the description text.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Binds the log list after the parent binding sets up the shared header views.
 */
public class A1DataLogListActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1DataLogListActivity_ViewBinding(A1DataLogListActivity target, View source) {
        super(target, source);
        target.logList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.datalog_list, "field 'logList'"), R.id.datalog_list, "field 'logList'", RecyclerView.class);
    }
}
