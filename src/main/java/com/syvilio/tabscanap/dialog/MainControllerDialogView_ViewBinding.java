/*
 * Binds MainControllerDialogView's widgets from an inflated layout. Each one is found by resource
 * id under the source view, cast to its expected widget type and stored on the target. The ignore,
 * next step, scan, location and dismiss controls also get click listeners, and each of them
 * forwards to the target's onViewClicked. All the work happens in the constructor, so the target's
 * fields are set as soon as it returns.
 */
package com.syvilio.tabscanap.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Implements Unbinder so the binding can be held and released. Because unbind is empty, the target
 * keeps its views afterwards.
 */
public class MainControllerDialogView_ViewBinding implements Unbinder {
  /**
   * Assigns views, so it is marked for the UI thread. Every id looked up here must exist under
   * source with a matching widget type, because each lookup goes through findRequiredView and
   * castView.
   */
  @UiThread
  public MainControllerDialogView_ViewBinding(MainControllerDialogView target, View source) {
    target.mLayObdRoot = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layObdRoot, "field 'mLayObdRoot'"), R.id.layObdRoot, "field 'mLayObdRoot'", LinearLayout.class);
    target.view_content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_content, "field 'view_content'"), R.id.view_content, "field 'view_content'", LinearLayout.class);
    target.mLlEdit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit'"), R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mPbObd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pbObd, "field 'mPbObd'"), R.id.pbObd, "field 'mPbObd'", ProgressBar.class);
    target.mTvObd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvObd, "field 'mTvObd'"), R.id.tvObd, "field 'mTvObd'", TextView.class);
    target.mLLObd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.LL_obd, "field 'mLLObd'"), R.id.LL_obd, "field 'mLLObd'", LinearLayout.class);
    target.mEdtVin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_vin, "field 'mEdtVin'"), R.id.edt_vin, "field 'mEdtVin'", EditText.class);
    target.mEdtLicensePlate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_license_plate, "field 'mEdtLicensePlate'"), R.id.edt_license_plate, "field 'mEdtLicensePlate'", EditText.class);
    target.mEdtNowMileage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_now_mileage, "field 'mEdtNowMileage'"), R.id.edt_now_mileage, "field 'mEdtNowMileage'", EditText.class);
    target.mEdtLastMileage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_last_mileage, "field 'mEdtLastMileage'"), R.id.edt_last_mileage, "field 'mEdtLastMileage'", EditText.class);
    // One View variable is reused for each clickable control. The uncast view receives the
    // listener, while the cast copy is stored on the target.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.ignore, "field 'mIgnore' and method 'onViewClicked'");
    target.mIgnore = ViewFinder.castView(view, R.id.ignore, "field 'mIgnore'", TextView.class);
    view.setOnClickListener(new IgnoreClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'onViewClicked'");
    target.mNextStep = ViewFinder.castView(view, R.id.next_step, "field 'mNextStep'", TextView.class);
    view.setOnClickListener(new NextStepClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = ViewFinder.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    view.setOnClickListener(new ScanClickListener(target));
    target.mCbNoLongerRemind = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cb_no_longer_remind, "field 'mCbNoLongerRemind'"), R.id.cb_no_longer_remind, "field 'mCbNoLongerRemind'", CheckBox.class);
    // The location and dismiss icons are looked up only to attach click listeners, so the target
    // has no fields for them.
    view = ViewFinder.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view.setOnClickListener(new LocationClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    view.setOnClickListener(new DismissClickListener(target));
  }

    /**
     * Clears nothing: the fields and listeners set in the constructor stay in place.
     */
    @Override
    public void unbind() {
    }
}
