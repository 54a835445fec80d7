/*
 * Binds the feedback list screen. After the base binding, it looks up the required feedback_list
 * and swipe views in the source view and casts them to RecyclerView and SwipeRefreshLayout. It
 * then stores them in the target's feedbackList and swipe fields, which A1FeedbackListActivity
 * uses for loading and refreshing.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilio.tabscana1.R;

public class A1FeedbackListActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1FeedbackListActivity_ViewBinding(A1FeedbackListActivity target, View source) {
        super(target, source);
        View view = ui.debounce.Utils.findRequiredView(source, R.id.feedback_list, "field 'feedbackList'");
        target.feedbackList = ui.debounce.Utils.castView(view, R.id.feedback_list, "field 'feedbackList'", RecyclerView.class);
        View view2 = ui.debounce.Utils.findRequiredView(source, R.id.swipe, "field 'swipe'");
        target.swipe = ui.debounce.Utils.castView(view2, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }
}
