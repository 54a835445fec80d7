/*
 * Binds the views of the selection page into CarDispSelectActivity and wires every button of the
 * page to its onBtnClick. Each lookup is required and cast to the expected type, so the layout
 * must be inflated into source first. A missing id or a wrong type throws, and the message quotes
 * the description string. Eight buttons get a listener: six are also stored in fields, while OK
 * and Cancel only get a listener.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarDispSelectActivity_ViewBinding implements Unbinder {

  /**
   * Runs on the UI thread. Fields and listeners are set in the order below, so if a lookup throws,
   * everything after it is left unset.
   */
  @UiThread public CarDispSelectActivity_ViewBinding(final CarDispSelectActivity target, View source) {
    target.selectsRV =Utils.castView(Utils.findRequiredView(source, R.id.vehiclesRV, "field 'selectsRV'"), R.id.vehiclesRV, "field 'selectsRV'", RecyclerView.class);
    // Reused for each view that is both stored and wired, so the stored instance is the same one
    // that gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.allSelect, "field 'allSelect' and method 'onBtnClick'");
    target.allSelect = Utils.castView(view, R.id.allSelect, "field 'allSelect'", TextView.class);
    // Every button has its own listener class, yet each one only calls onBtnClick, which tells the
    // buttons apart by view id.
    view.setOnClickListener(new SelectAllClickListener(target));
    view = Utils.findRequiredView(source, R.id.reSet, "field 'reSet' and method 'onBtnClick'");
    target.reSet = Utils.castView(view, R.id.reSet, "field 'reSet'", TextView.class);
    view.setOnClickListener(new ResetClickListener(target));
    view = Utils.findRequiredView(source, R.id.allSelect1, "field 'allSelect1' and method 'onBtnClick'");
    target.allSelect1 = Utils.castView(view, R.id.allSelect1, "field 'allSelect1'", TextView.class);
    view.setOnClickListener(new SelectAllClickListener1(target));
    view = Utils.findRequiredView(source, R.id.reSet1, "field 'reSet1' and method 'onBtnClick'");
    target.reSet1 = Utils.castView(view, R.id.reSet1, "field 'reSet1'", TextView.class);
    view.setOnClickListener(new ResetClickListener1(target));
    view = Utils.findRequiredView(source, R.id.helpBTN, "field 'helpBTN' and method 'onBtnClick'");
    target.helpBTN = Utils.castView(view, R.id.helpBTN, "field 'helpBTN'", TextView.class);
    view.setOnClickListener(new SelectHelpClickListener(target));
    view = Utils.findRequiredView(source, R.id.helpBTN1, "field 'helpBTN1' and method 'onBtnClick'");
    target.helpBTN1 = Utils.castView(view, R.id.helpBTN1, "field 'helpBTN1'", TextView.class);
    view.setOnClickListener(new HelpClickListener1(target));
    // The floating button is bound here, but its click handler is set later by the activity in
    // onCreateInit.
    target.floatingActionButton =Utils.castView(Utils.findRequiredView(source, R.id.floating_btn, "field 'floatingActionButton'"), R.id.floating_btn, "field 'floatingActionButton'", FloatingActionButton.class);
    target.coordinatorLayout =Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bottomLayout =Utils.castView(Utils.findRequiredView(source, R.id.bottom_lay, "field 'bottomLayout'"), R.id.bottom_lay, "field 'bottomLayout'", LinearLayout.class);
    target.bottomTv =Utils.castView(Utils.findRequiredView(source, R.id.bottomTV, "field 'bottomTv'"), R.id.bottomTV, "field 'bottomTv'", MarqueeAutoTextView.class);
    // OK and Cancel are not kept in fields; they are found only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.okBTN, "method 'onBtnClick'");
    view.setOnClickListener(new OkClickListener(target));
    view = Utils.findRequiredView(source, R.id.cancelBTN, "method 'onBtnClick'");
    view.setOnClickListener(new CancelClickListener(target));
  }

  /**
   * Nothing is undone, so the fields and the listeners stay in place after this call.
   */
  @Override
  public void unbind() {
    // Nothing is held, so there is nothing to release.
  }

}
