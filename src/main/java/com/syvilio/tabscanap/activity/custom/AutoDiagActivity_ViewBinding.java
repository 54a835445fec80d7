/*
 * Binds AutoDiagActivity's views by id from the given root view and attaches the search field's
 * click listener and text watcher and the auto_vin click listener, each forwarding to a method of
 * the activity.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.Utils;

public class AutoDiagActivity_ViewBinding implements Unbinder {

  @UiThread
  public AutoDiagActivity_ViewBinding(AutoDiagActivity t, View view) {
    t.readvin = Utils.castView(Utils.findRequiredView(view, R.id.readvin, "field 'readvin'"),
        R.id.readvin, "field 'readvin'", TextView.class);
    t.readprogress = Utils.castView(Utils.findRequiredView(view, R.id.readprogress, "field 'readprogress'"),
        R.id.readprogress, "field 'readprogress'", ProgressBar.class);
    t.layoutAutovin = Utils.castView(Utils.findRequiredView(view, R.id.layout_autovin, "field 'layoutAutovin'"),
        R.id.layout_autovin, "field 'layoutAutovin'", LinearLayout.class);
    t.mListApp = Utils.castView(Utils.findRequiredView(view, R.id.list_app, "field 'mListApp'"),
        R.id.list_app, "field 'mListApp'", RecyclerView.class);
    t.mDiagList = Utils.castView(Utils.findRequiredView(view, R.id.diag_list, "field 'mDiagList'"),
        R.id.diag_list, "field 'mDiagList'", LinearLayout.class);
    // A single lookup serves the search field's reference, its debounced click listener and its
    // text watcher, so all three act on the same view.
    View searchEditView = Utils.findRequiredView(view, R.id.app_search, "field 'searchEdit', method 'searchClick', and method 'searchTextChanged'");
    t.searchEdit = Utils.castView(searchEditView, R.id.app_search, "field 'searchEdit'", EditText.class);
    searchEditView.setOnClickListener(new SearchClickListener(t));
    // The watcher is added through a TextView cast, which EditText extends; each text change then
    // calls searchTextChanged.
    SearchTextWatcher searchEditSearchTextWatcher = new SearchTextWatcher(t);
    ((TextView) searchEditView).addTextChangedListener(searchEditSearchTextWatcher);
    t.vinLay = Utils.castView(Utils.findRequiredView(view, R.id.vin_lay, "field 'vinLay'"),
        R.id.vin_lay, "field 'vinLay'", LinearLayout.class);
    // No field keeps the auto_vin view; it is looked up only to attach the listener, and each
    // click reruns autoVin and so readVin.
    Utils.findRequiredView(view, R.id.auto_vin, "method 'autoVin'").setOnClickListener(new AutoVinClickListener(t));
  }

    /**
     * Does nothing, so the bound fields and listeners stay set after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
