/*
 * Looks up each required child of the frame activity's layout by resource id, casts it to its
 * widget type and stores it in the matching field of CarDispFrameActivity. Seven buttons and the
 * right-hand image also get a listener object from this package. Every one of those listeners
 * forwards to the activity's single onClick(View), so that method must tell the clicks apart by
 * the view it receives. All binding happens in the constructor on the UI thread, so the fields are
 * set only after it returns.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarDispFrameActivity_ViewBinding implements Unbinder {

  /**
   * Utils.findRequiredView throws if an id is missing from source, and Utils.castView throws if
   * the view has another type. The description string names the field in that error, so a layout
   * change that drops or retypes a view fails here rather than later.
   */
  @UiThread
  public CarDispFrameActivity_ViewBinding(final CarDispFrameActivity target, View source) {
    target.syssRV = Utils.castView(Utils.findRequiredView(source, R.id.syssRV, "field 'syssRV'"), R.id.syssRV, "field 'syssRV'", RecyclerView.class);
    // The local view is reused for each clickable view, so the same instance that is stored in the
    // field also gets the listener.
    View view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onClick'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    // This listener is debounced: a second tap is dropped until the main thread has handled the
    // first.
    view.setOnClickListener(new RightIvClickListener(target));
    target.scanProgressTV = Utils.castView(Utils.findRequiredView(source, R.id.scanProgressTV, "field 'scanProgressTV'"), R.id.scanProgressTV, "field 'scanProgressTV'", TextView.class);
    target.scanProgressPB = Utils.castView(Utils.findRequiredView(source, R.id.scanProgressPB, "field 'scanProgressPB'"), R.id.scanProgressPB, "field 'scanProgressPB'", ProgressBar.class);
    target.bottomTV = Utils.castView(Utils.findRequiredView(source, R.id.bottomTV, "field 'bottomTV'"), R.id.bottomTV, "field 'bottomTV'", MarqueeAutoTextView.class);
    view = Utils.findRequiredView(source, R.id.helpBTN, "field 'helpBTN' and method 'onClick'");
    target.helpBTN = Utils.castView(view, R.id.helpBTN, "field 'helpBTN'", Button.class);
    view.setOnClickListener(new HelpBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.reportBTN, "field 'reportBTN' and method 'onClick'");
    target.reportBTN = Utils.castView(view, R.id.reportBTN, "field 'reportBTN'", Button.class);
    view.setOnClickListener(new ReportBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.showAllBTN, "field 'showAllBTN' and method 'onClick'");
    target.showAllBTN = Utils.castView(view, R.id.showAllBTN, "field 'showAllBTN'", Button.class);
    view.setOnClickListener(new ShowAllBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.showActualBTN, "field 'showActualBTN' and method 'onClick'");
    target.showActualBTN = Utils.castView(view, R.id.showActualBTN, "field 'showActualBTN'", Button.class);
    view.setOnClickListener(new ShowActualBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.scanBTN, "field 'scanBTN' and method 'onClick'");
    target.scanBTN = Utils.castView(view, R.id.scanBTN, "field 'scanBTN'", Button.class);
    view.setOnClickListener(new ScanBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.pauseScanBTN, "field 'pauseScanBTN' and method 'onClick'");
    target.pauseScanBTN = Utils.castView(view, R.id.pauseScanBTN, "field 'pauseScanBTN'", Button.class);
    view.setOnClickListener(new PauseScanBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.clearCodeBTN, "field 'clearCodeBTN' and method 'onClick'");
    target.clearCodeBTN = Utils.castView(view, R.id.clearCodeBTN, "field 'clearCodeBTN'", Button.class);
    view.setOnClickListener(new ClearCodeBtnClickListener(target));
    // The field bottomLay binds to the id bottom_lay1, not bottom_lay, which the input activity's
    // layout uses.
    target.bottomLay = Utils.castView(Utils.findRequiredView(source, R.id.bottom_lay1, "field 'bottomLay'"), R.id.bottom_lay1, "field 'bottomLay'", LinearLayout.class);
    target.floatingActionButton = Utils.castView(Utils.findRequiredView(source, R.id.floating_btn, "field 'floatingActionButton'"), R.id.floating_btn, "field 'floatingActionButton'", FloatingActionButton.class);
    target.buttonBar = Utils.castView(Utils.findRequiredView(source, R.id.buttonBar, "field 'buttonBar'"), R.id.buttonBar, "field 'buttonBar'", ScrollView.class);
  }

    @Override
    public void unbind() {
    }
}
