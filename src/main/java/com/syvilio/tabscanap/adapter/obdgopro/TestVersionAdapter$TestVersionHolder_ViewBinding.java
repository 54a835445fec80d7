/*
 * Fills the name, version and delete views of a TestVersionHolder from the item layout by id. The
 * constructor throws if any of them is missing or is not a TextView. unbind releases nothing.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class TestVersionAdapter$TestVersionHolder_ViewBinding implements Unbinder {
  @UiThread
  public TestVersionAdapter$TestVersionHolder_ViewBinding(
      TestVersionAdapter.TestVersionHolder target, View source) {
    target.diagName = Utils.castView(Utils.findRequiredView(source, R.id.diag_name, "field 'diagName'"), R.id.diag_name, "field 'diagName'", TextView.class);
    target.diagVersion = Utils.castView(Utils.findRequiredView(source, R.id.diag_version, "field 'diagVersion'"), R.id.diag_version, "field 'diagVersion'", TextView.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
