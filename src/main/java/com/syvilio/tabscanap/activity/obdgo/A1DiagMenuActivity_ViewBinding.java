/*
 * Binds the menu screen's views into A1DiagMenuActivity after the base binding has set its own
 * fields. Each view is looked up as required by id in the given root view and cast to the field's
 * type, with the field name passed along for reporting. No listeners are set here.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1DiagMenuActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1DiagMenuActivity_ViewBinding(A1DiagMenuActivity target, View view) {
        super(target, view);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.searchTv = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.search_tv, "field 'searchTv'"), R.id.search_tv, "field 'searchTv'", SearchView.class);
        target.searchLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    }

}
