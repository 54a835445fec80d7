/*
 * Binds the four text views of a feedback list row. For each field it finds the view with that id
 * inside the row's view, casts it to TextView and stores it on the holder. The string passed with
 * each id names the target field. unbind does nothing, so the holder keeps its references.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import ui.debounce.ViewFinder;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

public class FeedbackListAdapter$FeedItemHolder_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackListAdapter$FeedItemHolder_ViewBinding(FeedbackListAdapter.FeedItemHolder target,
                                                          View source) {
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name,
                "field 'name'", TextView.class);
        target.lastReply = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.last_reply, "field 'lastReply'")
                , R.id.last_reply, "field 'lastReply'", TextView.class);
        target.date = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date,
                "field 'date'", TextView.class);
        target.num = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.num, "field 'num'"), R.id.num,
                "field 'num'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
