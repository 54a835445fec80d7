/*
 * Binds A1VciUpdateActivity's views by id onto its fields after the base binding has run;
 * findRequiredView fails when an id is missing from the layout, and castView checks the view type.
 * The update button is both stored in updateBtn and given an UpdateClickListener built around the
 * target.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1VciUpdateActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1VciUpdateActivity_ViewBinding(final A1VciUpdateActivity target, View source) {
    super(target, source);

    target.vciPro = Utils.castView(Utils.findRequiredView(source, R.id.vci_pro, "field 'vciPro'"), R.id.vci_pro, "field 'vciPro'", ProgressBar.class);
    target.currVer = Utils.castView(Utils.findRequiredView(source, R.id.curr_ver, "field 'currVer'"), R.id.curr_ver, "field 'currVer'", TextView.class);
    target.newVer = Utils.castView(Utils.findRequiredView(source, R.id.new_ver, "field 'newVer'"), R.id.new_ver, "field 'newVer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onViewClicked'");
    target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", TextView.class);
    view.setOnClickListener(new UpdateClickListener(target));
    target.updateImage = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'updateImage'"), R.id.image, "field 'updateImage'", ImageView.class);
  }
}
