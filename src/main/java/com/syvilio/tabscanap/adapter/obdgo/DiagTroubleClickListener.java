/*
 * Handles a tap on one row of the trouble list in one of two ways. The choice depends on the
 * shared trouble event's isShowClear flag. When the flag is set, it opens the detail screen for
 * that row. Otherwise it stores the row's freeBtnId on the event as the back flag and calls
 * lockAndSignalAll.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgo.A1DiagTroubleDetailActivity;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

public final class DiagTroubleClickListener implements View.OnClickListener {
    public final A1DiagTroubleAdapter adapter;
    public final int position;

    public DiagTroubleClickListener(A1DiagTroubleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.troubleEvent.isShowClear()){
            Intent intent = new Intent();
            intent.setClass(adapter.context, A1DiagTroubleDetailActivity.class);
            // The row index is passed to the detail screen under the key "line".
            intent.putExtra("line", position);
            adapter.context.startActivity(intent);
        } else {
            CDispTroubleBeanEvent event = adapter.troubleEvent;
            // The position indexes getTroubleItemList on the event. The back flag is set before
            // lockAndSignalAll, so it is already in place when the event is signalled.
            event.setBackFlag(event.getTroubleItemList().get(position).freeBtnId);
            adapter.troubleEvent.lockAndSignalAll();
        }
    }
}
