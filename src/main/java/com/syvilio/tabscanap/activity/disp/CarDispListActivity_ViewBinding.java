/*
 * Fills CarDispListActivity's view fields from a root view, one field per layout id. Each view is
 * found in source with ViewFinder.findRequiredView and then cast to the field's declared type with
 * ViewFinder.castView. Both calls get the same id and a text naming the field. The constructor
 * runs on the UI thread, as its annotation says, and must finish before the activity reads any of
 * these fields. No click listeners are attached, and unbind does nothing.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.debounce.ViewFinder;

public class CarDispListActivity_ViewBinding implements Unbinder {

    @UiThread
    public CarDispListActivity_ViewBinding(CarDispListActivity target, View source) {
        target.bottomLay = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.bottom_lay,"field 'bottomLay'"),R.id.bottom_lay,"field 'bottomLay'", LinearLayout.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.buttonsRV,"field 'recyclerView'"),R.id.buttonsRV,"field 'recyclerView'", RecyclerView.class);
        target.recyclerBtn = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.recycle_btn,"field 'recyclerBtn'"),R.id.recycle_btn,"field 'recyclerBtn'", RecyclerView.class);
        target.layoutReportTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.layoutReportTitle,"field 'layoutReportTitle'"),R.id.layoutReportTitle,"field 'layoutReportTitle'", LinearLayout.class);
        // The ListView is stored in a field named listRecyclerView; the class passed to castView,
        // not the field name, sets the expected view type.
        target.listRecyclerView =
        ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.report_recycler_view,"field 'listRecyclerView'"),R.id.report_recycler_view,"field 'listRecyclerView'", ListView.class);
        target.bottomText = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.bottomTV,"field 'bottomText'"),R.id.bottomTV,"field 'bottomText'", MarqueeAutoTextView.class);
        target.floatingActionButton =
        ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.floating_btn,"field 'floatingActionButton'"),R.id.floating_btn,"field 'floatingActionButton'",
            FloatingActionButton.class);
        target.coordinatorLayout =
        ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.coordinator_layout,"field 'coordinatorLayout'"),R.id.coordinator_layout,"field 'coordinatorLayout'",
            CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
    }
}
