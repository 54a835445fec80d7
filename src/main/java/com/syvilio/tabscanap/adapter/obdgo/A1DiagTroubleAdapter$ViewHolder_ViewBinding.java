/*
 * Fills a trouble-code row holder with its icon, name and status views, looked up by required id.
 * Each view is cast to its declared type, so a missing or mistyped view fails at bind time.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class A1DiagTroubleAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1DiagTroubleAdapter$ViewHolder_ViewBinding(A1DiagTroubleAdapter.ViewHolder target,
      View source) {
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'imageView'"), R.id.img, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'nameTv'"), R.id.name, "field 'nameTv'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
  }

    /**
     * Empty; fields keep their views after the call.
     */
    @Override
    public void unbind() {
    }
}
