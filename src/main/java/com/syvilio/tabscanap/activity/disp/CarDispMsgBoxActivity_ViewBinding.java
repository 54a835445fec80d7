/*
 * Binds the message-box activity's views: the constructor finds each view by id under the given
 * root, casts it to the field's type, and stores it in the matching field of the target activity.
 * Each lookup and cast also gets a description naming the target field. unbind releases nothing,
 * so the activity keeps these references afterwards.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarDispMsgBoxActivity_ViewBinding implements Unbinder {
  @UiThread
  public CarDispMsgBoxActivity_ViewBinding(CarDispMsgBoxActivity target, View source) {
    // The progress-bar and text lookups below follow the same find-then-cast pattern, one field
    // per id.
    target.dialogHorBar = ViewFinder.castView(ViewFinder.findView(source, R.id.dialog_hor_bar, "field 'dialogHorBar'"), R.id.dialog_hor_bar, "field 'dialogHorBar'", ProgressBar.class);
    target.dialogLoadBar = ViewFinder.castView(ViewFinder.findView(source, R.id.dialog_load_bar, "field 'dialogLoadBar'"), R.id.dialog_load_bar, "field 'dialogLoadBar'", ProgressBar.class);
    target.dialogMessageTv = ViewFinder.castView(ViewFinder.findView(source, R.id.dialog_message_tv, "field 'dialogMessageTv'"), R.id.dialog_message_tv, "field 'dialogMessageTv'", TextView.class);
    target.customYes = ViewFinder.castView(ViewFinder.findView(source, R.id.custom_yes, "field 'customYes'"), R.id.custom_yes, "field 'customYes'", TextView.class);
    target.customNo = ViewFinder.castView(ViewFinder.findView(source, R.id.custom_no, "field 'customNo'"), R.id.custom_no, "field 'customNo'", TextView.class);
    target.customOk = ViewFinder.castView(ViewFinder.findView(source, R.id.custom_ok, "field 'customOk'"), R.id.custom_ok, "field 'customOk'", TextView.class);
    target.customCancel = ViewFinder.castView(ViewFinder.findView(source, R.id.custom_cancel, "field 'customCancel'"), R.id.custom_cancel, "field 'customCancel'", TextView.class);
    target.customBtnLl = ViewFinder.castView(ViewFinder.findView(source, R.id.custom_btn_ll, "field 'customBtnLl'"), R.id.custom_btn_ll, "field 'customBtnLl'", LinearLayout.class);
    target.freeBtnLl = ViewFinder.castView(ViewFinder.findView(source, R.id.free_btn_ll, "field 'freeBtnLl'"), R.id.free_btn_ll, "field 'freeBtnLl'", LinearLayout.class);
    target.free_btn_recycle_view = ViewFinder.castView(ViewFinder.findView(source, R.id.free_btn_recycle_view, "field 'free_btn_recycle_view'"), R.id.free_btn_recycle_view, "field 'free_btn_recycle_view'", RecyclerView.class);
    // The field name differs from the id here: floating_btn fills floatingActionButton.
    target.floatingActionButton = ViewFinder.castView(ViewFinder.findView(source, R.id.floating_btn, "field 'floatingActionButton'"), R.id.floating_btn, "field 'floatingActionButton'", FloatingActionButton.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recycleBtn = ViewFinder.castView(ViewFinder.findView(source, R.id.recycle_btn, "field 'recycleBtn'"), R.id.recycle_btn, "field 'recycleBtn'", RecyclerView.class);
    // A MarqueeAutoTextView cast applies to bottomTV; a view of any other class under this id
    // fails the cast.
    target.bottomTV = ViewFinder.castView(ViewFinder.findView(source, R.id.bottomTV, "field 'bottomTV'"), R.id.bottomTV, "field 'bottomTV'", MarqueeAutoTextView.class);
  }

  /**
   * The bound fields are not cleared, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
    // Nothing to release
  }
}
