/*
 * Connects AppManagerFragment's list and swipe layout fields to the views in its layout. Each view
 * is looked up by id with ViewFinder and cast to the field's type, and the string names the field
 * for ViewFinder's messages.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.debounce.ViewFinder;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

public class AppManagerFragment_ViewBinding implements Unbinder {
  @UiThread
  public AppManagerFragment_ViewBinding(AppManagerFragment target, View source) {
    target.mListApp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", ListView.class);
    target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

    /**
     * Does nothing, so the fragment's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
