/*
 * Looks up the FragmentTabHost with id tabhost and stores it in AppStoreActivity.tabhost. The
 * lookup fails with a message if the layout lacks it, and unbind does nothing.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class AppStoreActivity_ViewBinding implements Unbinder {
  @UiThread
  public AppStoreActivity_ViewBinding(AppStoreActivity target, View source) {
    target.tabhost = Utils.castView(Utils.findRequiredView(source, R.id.tabhost, "field 'tabhost'"), R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

    @Override
    public void unbind() {
    }
}
