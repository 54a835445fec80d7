/*
 * Binds A1AppStoreFragment's list, swipe layout, search box and one_key label to views found by id
 * in the source view. It sends clicks on one_key to oneKey through a debouncing listener. unbind
 * is empty, so the bound fields keep their views.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1AppStoreFragment_ViewBinding implements Unbinder {
  @UiThread
  public A1AppStoreFragment_ViewBinding(final A1AppStoreFragment target, View source) {
    // findRequiredView fails with the quoted description if the id is absent. castView fails if
    // the view is not of the requested class.
    target.mListApp = Utils.castView(Utils.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchEdit = Utils.castView(Utils.findRequiredView(source, R.id.app_search, "field 'searchEdit'"), R.id.app_search, "field 'searchEdit'", EditText.class);
    // one_key is looked up once and serves as both the oneKey label field and the click source, so
    // the description names both.
    View view = Utils.findRequiredView(source, R.id.one_key, "field 'oneKey' and method 'oneKey'");
    target.oneKey = Utils.castView(view, R.id.one_key, "field 'oneKey'", TextView.class);
    view.setOnClickListener(new OneKeyClickListener(target));
  }

  @Override
  public void unbind() {
  }

  /**
   * DebouncingOnClickListener drops a click that follows another too closely, so a double tap
   * cannot start downloads and immediately stop them.
   */
  public static final class OneKeyClickListener extends DebouncingOnClickListener {
    public final A1AppStoreFragment target;

    public OneKeyClickListener(A1AppStoreFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.oneKey(p0);
    }
  }
}
