/*
 * Wires the header holder's views from the header layout. The bottom row and the hint text are
 * cast to their widget types. The five tappable entries are kept as plain View objects. A missing
 * id throws during construction.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class ProIndex2CodingAdapter$ProIndexHeadHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProIndex2CodingAdapter$ProIndexHeadHolder_ViewBinding(
      ProIndex2CodingAdapter.ProIndexHeadHolder target, View source) {
    target.bottom = Utils.castView(Utils.findRequiredView(source, R.id.bottom_lay, "field 'bottom'"), R.id.bottom_lay, "field 'bottom'", LinearLayout.class);
    target.codingHint = Utils.castView(Utils.findRequiredView(source, R.id.coding_hint, "field 'codingHint'"), R.id.coding_hint, "field 'codingHint'", TextView.class);
    // These entries only need click listeners, visibility and layout params, so no cast is done.
    target.toObd = Utils.findRequiredView(source, R.id.to_obd, "field 'toObd'");
    target.toClear = Utils.findRequiredView(source, R.id.to_clear, "field 'toClear'");
    target.toBackup = Utils.findRequiredView(source, R.id.to_backup, "field 'toBackup'");
    target.toExpert = Utils.findRequiredView(source, R.id.to_expert, "field 'toExpert'");
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
  }

    @Override
    public void unbind() {
    }
}
