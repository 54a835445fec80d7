/*
 * Connects the five views of a coding-record row to ProCodingDataAdapter.ViewHolder. Each view is
 * found by its id and cast to the field's type. unbind is empty, so the references are never
 * cleared.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

/**
 * Each id is paired with the field label passed to ViewFinder; a renamed field needs both of them
 * changed.
 */
public class ProCodingDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProCodingDataAdapter$ViewHolder_ViewBinding(ProCodingDataAdapter.ViewHolder target,
      View source) {
    target.date = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'date'"),
        R.id.date, "field 'date'", TextView.class);
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'name'"),
        R.id.name, "field 'name'", TextView.class);
    target.type = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.type, "field 'type'"),
        R.id.type, "field 'type'", TextView.class);
    target.operate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.operate, "field 'operate'"),
        R.id.operate, "field 'operate'", TextView.class);
    target.operateImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.operate_image, "field 'operateImg'"),
        R.id.operate_image, "field 'operateImg'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
