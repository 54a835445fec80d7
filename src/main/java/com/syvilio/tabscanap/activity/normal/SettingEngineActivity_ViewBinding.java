/*
 * Binds the three engine label fields of SettingEngineActivity by id, casting each to TextView,
 * with its field name passed to ViewFinder. The clickable rows and the selection images are not
 * bound here; the activity finds them with findViewById.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingEngineActivity_ViewBinding implements Unbinder {
  @UiThread
  public SettingEngineActivity_ViewBinding(SettingEngineActivity activity, View view) {
    activity.set_search_baidu_tv = ViewFinder.castView(ViewFinder.findView(view, R.id.set_search_baidu_tv, "field 'set_search_baidu_tv'"), R.id.set_search_baidu_tv, "field 'set_search_baidu_tv'", TextView.class);
    activity.set_search_google_tv = ViewFinder.castView(ViewFinder.findView(view, R.id.set_search_google_tv, "field 'set_search_google_tv'"), R.id.set_search_google_tv, "field 'set_search_google_tv'", TextView.class);
    activity.set_search_yahoo_tv = ViewFinder.castView(ViewFinder.findView(view, R.id.set_search_yahoo_tv, "field 'set_search_yahoo_tv'"), R.id.set_search_yahoo_tv, "field 'set_search_yahoo_tv'", TextView.class);
  }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
