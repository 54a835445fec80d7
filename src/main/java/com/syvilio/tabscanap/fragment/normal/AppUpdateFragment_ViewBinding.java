/*
 * Connects AppUpdateFragment's list, swipe layout, header layout, count text and download-all
 * button to the views in its layout. Each view is found by id with ViewFinder and cast to the
 * field's type. The button's click is routed to startAllTask through StartAllTaskListener.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.debounce.ViewFinder;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

public class AppUpdateFragment_ViewBinding implements Unbinder {
  @UiThread
  public AppUpdateFragment_ViewBinding(AppUpdateFragment target, View source) {
    target.mListApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", RecyclerView.class);
    target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'"), R.id.state_layout, "field 'mStateLayout'", LinearLayout.class);
    target.mNumApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.num_app_store, "field 'mNumApp'"), R.id.num_app_store, "field 'mNumApp'", TextView.class);
    // The button view is kept in a local variable because it is used twice: once cast into
    // mDownAllApp and once given the click listener.
    View view = ViewFinder.findRequiredView(source, R.id.all_update_app_store, "field 'mDownAllApp' and method 'startAllTask'");
    target.mDownAllApp = ViewFinder.castView(view, R.id.all_update_app_store, "field 'mDownAllApp'", TextView.class);
    // The listener keeps a reference to the fragment and calls startAllTask on clicks that pass
    // the debounce.
    view.setOnClickListener(new StartAllTaskListener(target));
  }

    /**
     * Does nothing, so neither the click listener nor the fields are cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}
