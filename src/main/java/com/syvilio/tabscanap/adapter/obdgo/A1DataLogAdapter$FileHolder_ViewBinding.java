/*
 * Fills the four TextView fields of a data-log row holder from its layout. Each required view is
 * looked up by id and cast to TextView, so a missing or mistyped view fails at bind time.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class A1DataLogAdapter$FileHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1DataLogAdapter$FileHolder_ViewBinding(A1DataLogAdapter.FileHolder target, View source) {
    // This id is resolved from butterknife.R, not com.syvilio.tabscana1.R like the fields below.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // The remaining three ids are written fully qualified because R in this file refers to the
    // Butter Knife resources.
    target.title1 = Utils.castView(Utils.findRequiredView(source, com.syvilio.tabscana1.R.id.title1, "field 'title1'"), com.syvilio.tabscana1.R.id.title1, "field 'title1'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, com.syvilio.tabscana1.R.id.date, "field 'date'"), com.syvilio.tabscana1.R.id.date, "field 'date'", TextView.class);
    target.size = Utils.castView(Utils.findRequiredView(source, com.syvilio.tabscana1.R.id.size, "field 'size'"), com.syvilio.tabscana1.R.id.size, "field 'size'", TextView.class);
  }

    /**
     * Empty, so the holder's fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
