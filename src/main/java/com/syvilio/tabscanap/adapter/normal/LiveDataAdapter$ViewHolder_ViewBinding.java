/*
 * Binds the name and value text views and a plain marker view of one live data row into
 * LiveDataAdapter's holder, looked up by id in the inflated row.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class LiveDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LiveDataAdapter$ViewHolder_ViewBinding(LiveDataAdapter.ViewHolder target, View source) {
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_name, "field 'name'"), R.id.livedata_name, "field 'name'", TextView.class);
    target.value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.livedata_value, "field 'value'"), R.id.livedata_value, "field 'value'", TextView.class);
    // Unlike the two text fields, the marker is a plain View and needs no cast.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
