/*
 * Toggles whether a system row in the frame list is expanded, on a debounced click, and redraws
 * that row with its sub-items; taps are ignored while the adapter is in edit mode.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.util.DebouncedClickListener;

public final class FrameSysItemClickListener extends DebouncedClickListener
{
    public final FrameItemAdapter adapter;

    public FrameSysItemClickListener(FrameItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onSafeClick(View v)
    {
        if (adapter.edit) {
            return;
        }
        // The tag must be an Integer index into visibleItems.
        int position = (int) v.getTag();
        final CDispFrameBeanEvent.SysItem item = (CDispFrameBeanEvent.SysItem) adapter.visibleItems.get(position);
        item.setExtend(!item.isExtend());
        // The range covers the row plus its sub-items: a system with 3 sub-items refreshes 4
        // positions starting at the tapped one.
        adapter.notifyItemRangeChanged(position, item.getSysSubItems().size() + 1);
    }
}
