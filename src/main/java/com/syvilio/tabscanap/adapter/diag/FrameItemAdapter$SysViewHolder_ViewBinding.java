/*
 * Fills the view fields of a system header row holder by looking each view up by id in the row.
 * The name text, extend icon, header group and nested sub-list are cast to their field types. The
 * four dividers are kept as plain View. unbind is empty, so the holder keeps these references.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class FrameItemAdapter$SysViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public FrameItemAdapter$SysViewHolder_ViewBinding(FrameItemAdapter.SysViewHolder target,
      View source) {
    target.extendIV = ViewFinder.<ImageView>castView(ViewFinder.findRequiredView(source, R.id.extendIV, "field 'extendIV'"), R.id.extendIV, "field 'extendIV'", ImageView.class);
    target.sysNameTV = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.sysNameTV, "field 'sysNameTV'"), R.id.sysNameTV, "field 'sysNameTV'", TextView.class);
    target.dividerLeftV = ViewFinder.findRequiredView(source, R.id.dividerLeftV, "field 'dividerLeftV'");
    target.dividerTopV = ViewFinder.findRequiredView(source, R.id.dividerTopV, "field 'dividerTopV'");
    target.dividerRightV = ViewFinder.findRequiredView(source, R.id.dividerRightV, "field 'dividerRightV'");
    target.dividerBottomV = ViewFinder.findRequiredView(source, R.id.dividerBottomV, "field 'dividerBottomV'");
    target.headRL = ViewFinder.<ViewGroup>castView(ViewFinder.findRequiredView(source, R.id.headRL, "field 'headRL'"), R.id.headRL, "field 'headRL'", ViewGroup.class);
    // FrameItemAdapter shows or hides this nested list according to the system's extend flag.
    target.sysSubsRV = ViewFinder.<RecyclerView>castView(ViewFinder.findRequiredView(source, R.id.sysSubsRV, "field 'sysSubsRV'"), R.id.sysSubsRV, "field 'sysSubsRV'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
