/*
 * Fills the five view fields of an A1HelpChartAdapter.ChartItem from its row view. Each field is
 * looked up by id with ViewFinder.findRequiredView, then cast to TextView or ImageView with
 * ViewFinder.castView, and the quoted field name goes to both calls with the id. Construction does
 * all the work; unbind is empty, so the holder keeps its views afterwards.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class A1HelpChartAdapter$ChartItem_ViewBinding implements Unbinder {
  @UiThread
  public A1HelpChartAdapter$ChartItem_ViewBinding(A1HelpChartAdapter.ChartItem target, View source
  ) {
    target.helpName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.help_name, "field 'helpName'"), R.id.help_name, "field 'helpName'", TextView.class);
    target.helpValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.help_value, "field 'helpValue'"), R.id.help_value, "field 'helpValue'", TextView.class);
    target.helpRange = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.help_range, "field 'helpRange'"), R.id.help_range, "field 'helpRange'", TextView.class);
    target.helpText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.help_text, "field 'helpText'"), R.id.help_text, "field 'helpText'", TextView.class);
    target.headIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.head_icon, "field 'headIcon'"), R.id.head_icon, "field 'headIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
