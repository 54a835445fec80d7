/*
 * Fills every view field of a sub-system row holder by looking up each view by id in the row.
 * These fields are the index, name and prompt text views, the four fixed state panels, the
 * trouble-count text with its panel, and four divider views. Views held as TextView or
 * RelativeLayout are found and then cast to that type. The dividers are kept as plain View, so
 * only the lookup applies to them. unbind is empty, so the holder keeps every reference.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class FrameItemAdapter$SubViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public FrameItemAdapter$SubViewHolder_ViewBinding(FrameItemAdapter.SubViewHolder target,
      View source) {
    target.indexTV = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.indexTV, "field 'indexTV'"), R.id.indexTV, "field 'indexTV'", TextView.class);
    target.sysSubNameTV = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.sysSubNameTV, "field 'sysSubNameTV'"), R.id.sysSubNameTV, "field 'sysSubNameTV'", TextView.class);
    target.stateInfoTV = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.stateInfoTV, "field 'stateInfoTV'"), R.id.stateInfoTV, "field 'stateInfoTV'", TextView.class);
    // The four fixed state panels bound from here on are the ones FrameItemAdapter shows for
    // states 1 to 4. hideDtcStates hides them before each state is drawn.
    target.dtcUnknownRL = ViewFinder.<RelativeLayout>castView(ViewFinder.findRequiredView(source, R.id.dtcUnknownRL, "field 'dtcUnknownRL'"), R.id.dtcUnknownRL, "field 'dtcUnknownRL'", RelativeLayout.class);
    target.dtcNotExistRL = ViewFinder.<RelativeLayout>castView(ViewFinder.findRequiredView(source, R.id.dtcNotExistRL, "field 'dtcNotExistRL'"), R.id.dtcNotExistRL, "field 'dtcNotExistRL'", RelativeLayout.class);
    target.dtcNoDtcRL = ViewFinder.<RelativeLayout>castView(ViewFinder.findRequiredView(source, R.id.dtcNoDtcRL, "field 'dtcNoDtcRL'"), R.id.dtcNoDtcRL, "field 'dtcNoDtcRL'", RelativeLayout.class);
    target.dtcDtcNumRL = ViewFinder.<RelativeLayout>castView(ViewFinder.findRequiredView(source, R.id.dtcDtcNumRL, "field 'dtcDtcNumRL'"), R.id.dtcDtcNumRL, "field 'dtcDtcNumRL'", RelativeLayout.class);
    // dtcNumberTV and dtcNumberRL together show the trouble count for states above 4.
    target.dtcNumberTV = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.dtcNumberTV, "field 'dtcNumberTV'"), R.id.dtcNumberTV, "field 'dtcNumberTV'", TextView.class);
    target.dtcNumberRL = ViewFinder.<RelativeLayout>castView(ViewFinder.findRequiredView(source, R.id.dtcNumberRL, "field 'dtcNumberRL'"), R.id.dtcNumberRL, "field 'dtcNumberRL'", RelativeLayout.class);
    // Divider views need no cast because the holder stores them as View.
    target.dividerLeftV = ViewFinder.findRequiredView(source, R.id.dividerLeftV, "field 'dividerLeftV'");
    target.dividerTopV = ViewFinder.findRequiredView(source, R.id.dividerTopV, "field 'dividerTopV'");
    target.dividerRightV = ViewFinder.findRequiredView(source, R.id.dividerRightV, "field 'dividerRightV'");
    target.dividerBottomV = ViewFinder.findRequiredView(source, R.id.dividerBottomV, "field 'dividerBottomV'");
  }

    @Override
    public void unbind() {
    }
}
