/*
 * Binds A1AppManagerFragment's list, swipe layout and search box to views found by id in the
 * source view. It routes clicks on the one_key view to oneKey through a debouncing listener.
 * unbind is empty, so the fields keep their views.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1AppManagerFragment_ViewBinding implements Unbinder {
  @UiThread
  public A1AppManagerFragment_ViewBinding(final A1AppManagerFragment target, View source) {
    // findRequiredView fails with the quoted description if the id is absent. castView fails if
    // the view is not of the requested class.
    target.mListApp = Utils.castView(Utils.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchEdit = Utils.castView(Utils.findRequiredView(source, R.id.app_search, "field 'searchEdit'"), R.id.app_search, "field 'searchEdit'", EditText.class);
    Utils.findRequiredView(source, R.id.one_key, "method 'oneKey'").setOnClickListener(new OneKeyClickListener(target));
  }

  @Override
  public void unbind() {
  }

  /**
   * DebouncingOnClickListener drops a click that follows another too closely, so a quick double
   * tap does not open two confirmation dialogs.
   */
  public static final class OneKeyClickListener extends DebouncingOnClickListener {
    public final A1AppManagerFragment target;

    public OneKeyClickListener(A1AppManagerFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.oneKey(p0);
    }
  }
}
