package com.syvilio.tabscanap.activity.custom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.Utils;

/**
 * Binds the FragmentTabHost; the view must exist, and its type is checked by castView.
 */
public class CustomAppStoreActivity_ViewBinding implements Unbinder {

  @UiThread
  public CustomAppStoreActivity_ViewBinding(CustomAppStoreActivity t, View view) {
    t.tabhost = Utils.castView(Utils.findRequiredView(view, R.id.tabhost, "field 'tabhost'"),
        R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

    @Override
    public void unbind() {
    }
}
