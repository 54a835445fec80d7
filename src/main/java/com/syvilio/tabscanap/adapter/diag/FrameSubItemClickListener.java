/*
 * Handles a tap on a sub-item row of the frame list. When the scan state allows it, the row's
 * tagged SysSubItem is stored in JNIConstant.sSysSubItem, its DfId becomes the frame bean's back
 * flag, and lockAndSignalAll is called after both are set.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;

import com.syvilio.tabscanap.activity.disp.CarDispFrameActivity;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

public final class FrameSubItemClickListener implements View.OnClickListener
{
    public final FrameItemAdapter adapter;

    public FrameSubItemClickListener(FrameItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v)
    {
        // The adapter's frameEvent scan state must be nonzero and a listener must exist.
        if (adapter.frameEvent.getScanState() != 0 && adapter.listener != null)
        {
            // The view's tag must hold a SysSubItem, or the cast throws.
            CDispFrameBeanEvent.SysSubItem item = (CDispFrameBeanEvent.SysSubItem) v.getTag();
            CarDispFrameActivity activity = (CarDispFrameActivity) adapter.listener;
            // A second check on the activity's frameBean requires scan state exactly 1; any other
            // value drops the tap.
            if (activity.frameBean.getScanState() == 1) {
                JNIConstant.sSysSubItem = item;
                activity.frameBean.setBackFlag(item.getDfId());
                activity.frameBean.lockAndSignalAll();
            }
        }
    }
}
