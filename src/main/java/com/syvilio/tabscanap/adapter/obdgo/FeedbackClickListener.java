/*
 * Opens the feedback screen for an existing feedback thread when its row is tapped. The thread
 * travels inside a FeedBackIntent marked as not creating a new feedback. Afterwards the listener
 * clears the row's unread count and refreshes the list.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.net.FeedBack;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackListAdapter adapter;
    public final FeedBack feedBack;
    public final int position;

    public FeedbackClickListener(FeedbackListAdapter adapter, FeedBack feedBack, int position) {
        this.adapter = adapter;
        this.feedBack = feedBack;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, A1FeedbackActivity.class);
        FeedBackIntent feedBackIntent = new FeedBackIntent();
        feedBackIntent.setFeedBack(feedBack);
        feedBackIntent.setCreateFeedback(false);
        intent.putExtra("FeedBackIntent", feedBackIntent);
        adapter.context.startActivity(intent);

        // Setting appRead to 0 makes onBindViewHolder hide the count badge on the next redraw. The
        // position must still point to the same item in feedbackList as when this listener was
        // made.
        adapter.feedbackList.get(position).setAppRead(0);
        adapter.notifyDataSetChanged();
    }
}
