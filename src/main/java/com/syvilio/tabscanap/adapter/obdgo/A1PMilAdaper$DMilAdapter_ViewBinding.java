/*
 * Binds the three views of an A1PMilAdaper.DMilAdapter holder, the name and status TextViews and
 * the ImageView with id pro, each found by id in the source row and cast to its field type.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1PMilAdaper$DMilAdapter_ViewBinding implements Unbinder {
  @UiThread
  public A1PMilAdaper$DMilAdapter_ViewBinding(A1PMilAdaper.DMilAdapter target, View source
      ) {
    target.milTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_tv, "field 'milTv'"), R.id.mil_tv, "field 'milTv'", TextView.class);
    target.milStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_status, "field 'milStatus'"), R.id.mil_status, "field 'milStatus'", TextView.class);
    // The field milPro takes its view from id pro in item_mil_d, the layout A1PMilAdaper inflates
    // for this holder.
    target.milPro = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pro, "field 'milPro'"), R.id.pro, "field 'milPro'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
