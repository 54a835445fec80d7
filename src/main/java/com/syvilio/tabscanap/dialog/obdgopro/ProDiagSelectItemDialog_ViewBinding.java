/*
 * Binds ProDiagSelectItemDialog to a root view. It finds the title and list views, casts them into
 * the dialog's fields, then attaches debounced listeners to the header-left and sure views, and
 * each listener forwards to onViewClicked. The quoted strings name the target field or method and
 * go to the finder with each id.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class ProDiagSelectItemDialog_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagSelectItemDialog_ViewBinding(ProDiagSelectItemDialog target, View view) {
    target.tvHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(view,
        R.id.tv_header_title, "field 'tvHeaderTitle'"), R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.recycle = ViewFinder.castView(ViewFinder.findRequiredView(view,
        R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'", RecyclerView.class);
    ViewFinder.findRequiredView(view, R.id.header_left, "method 'onViewClicked'").setOnClickListener(new HeaderLeftClickListener(target));
    ViewFinder.findRequiredView(view, R.id.sure_btn, "method 'onViewClicked'").setOnClickListener(new SureClickListener(target));
  }

    @Override
    public void unbind() {
    }
}
