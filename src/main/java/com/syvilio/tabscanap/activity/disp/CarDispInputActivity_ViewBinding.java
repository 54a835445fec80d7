/*
 * Finds each required view of the input screen's layout by id, casts it and assigns it to the
 * matching CarDispInputActivity field. It throws with the field's name if an id is missing or has
 * another widget type. No listeners are attached here: the activity sets the floating button's
 * listener itself in onCreateInit, and button clicks come through DispBtnAdapter.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarDispInputActivity_ViewBinding implements Unbinder {

  @UiThread
  public CarDispInputActivity_ViewBinding(CarDispInputActivity target, View source) {
    target.inputsRV = Utils.castView(Utils.findRequiredView(source, R.id.inputsRV, "field 'inputsRV'"), R.id.inputsRV, "field 'inputsRV'", RecyclerView.class);
    target.buttonsRV = Utils.castView(Utils.findRequiredView(source, R.id.buttonsRV, "field 'buttonsRV'"), R.id.buttonsRV, "field 'buttonsRV'", RecyclerView.class);
    // freeBtnLl binds to bottom_lay, the bottom bar that refreshView always makes visible.
    target.freeBtnLl = Utils.castView(Utils.findRequiredView(source, R.id.bottom_lay, "field 'freeBtnLl'"), R.id.bottom_lay, "field 'freeBtnLl'", LinearLayout.class);
    target.floatingActionButton = Utils.castView(Utils.findRequiredView(source, R.id.floating_btn, "field 'floatingActionButton'"), R.id.floating_btn, "field 'floatingActionButton'", FloatingActionButton.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recycleBtn = Utils.castView(Utils.findRequiredView(source, R.id.recycle_btn, "field 'recycleBtn'"), R.id.recycle_btn, "field 'recycleBtn'", RecyclerView.class);
    // bottomTv is the footer that refreshView fills with the car-info text.
    target.bottomTv = Utils.castView(Utils.findRequiredView(source, R.id.bottomTV, "field 'bottomTv'"), R.id.bottomTV, "field 'bottomTv'", MarqueeAutoTextView.class);
  }

    @Override
    public void unbind() {
    }
}
