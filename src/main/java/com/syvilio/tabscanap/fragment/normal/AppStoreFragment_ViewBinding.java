/*
 * Connects AppStoreFragment's RecyclerView and swipe layout fields to the views in its layout.
 * Each view is looked up by id with ViewFinder and cast to the field's type, and the string names
 * the field for ViewFinder's messages.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.debounce.ViewFinder;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

public class AppStoreFragment_ViewBinding implements Unbinder {
  @UiThread
  public AppStoreFragment_ViewBinding(AppStoreFragment target, View source) {
    target.mListApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", RecyclerView.class);
    target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

    /**
     * Does nothing, so the bound view references stay in the fragment after unbinding.
     */
    @Override
    public void unbind() {
    }
}
