/*
 * Wires the feedback screen's views into an A1FeedbackActivity. After the base binding runs, each
 * required view is looked up by id in the source view, cast to its field's type and stored on the
 * target. Three views also get listeners that forward into the activity. Typing in the content
 * field goes through ContentTextWatcher, and taps on the send and add views go through
 * SendClickListener and AddClickListener.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.FeedBackRecyclerView;

public class A1FeedbackActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1FeedbackActivity_ViewBinding(A1FeedbackActivity target, View source) {
        super(target, source);
        View view = ui.debounce.Utils.findRequiredView(source, R.id.feed_reply_list, "field 'feedReplyList'");
        target.feedReplyList = ui.debounce.Utils.castView(view, R.id.feed_reply_list, "field 'feedReplyList'", FeedBackRecyclerView.class);
        View view2 = ui.debounce.Utils.findRequiredView(source, R.id.hint, "field 'hint'");
        target.hint = ui.debounce.Utils.castView(view2, R.id.hint, "field 'hint'", TextView.class);
        View view3 = ui.debounce.Utils.findRequiredView(source, R.id.soft_view, "field 'softView'");
        // The soft_view view is kept as a plain View, so no cast is made for it.
        target.softView = view3;
        View view4 = ui.debounce.Utils.findRequiredView(source, R.id.content, "field 'mEd' and method 'contentChange'");
        target.mEd = ui.debounce.Utils.castView(view4, R.id.content, "field 'mEd'", EditText.class);
        // The watcher is added to the same view just stored as mEd, so every edit of the content
        // field reaches contentChange.
        ContentTextWatcher watcher = new ContentTextWatcher(target);
        ((TextView) view4).addTextChangedListener(watcher);
        View view5 = ui.debounce.Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'send'");
        target.mSend = ui.debounce.Utils.castView(view5, R.id.send, "field 'mSend'", TextView.class);
        view5.setOnClickListener(new SendClickListener(target));
        View view6 = ui.debounce.Utils.findRequiredView(source, R.id.feed_add, "field 'mAdd' and method 'addOther'");
        target.mAdd = ui.debounce.Utils.castView(view6, R.id.feed_add, "field 'mAdd'", ImageView.class);
        view6.setOnClickListener(new AddClickListener(target));
        View view7 = ui.debounce.Utils.findRequiredView(source, R.id.send_layout, "field 'sendLay'");
        target.sendLay = ui.debounce.Utils.castView(view7, R.id.send_layout, "field 'sendLay'", LinearLayout.class);
    }
}
