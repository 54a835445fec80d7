/*
 * Feeds each edit of the feedback content field to A1FeedbackActivity.contentChange; only
 * onTextChanged acts, and the before and after hooks are empty.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContentTextWatcher implements TextWatcher {
    public final A1FeedbackActivity activity;

    public ContentTextWatcher(A1FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // The text is passed through ui.debounce.Utils.a with the label "contentChange" and then
        // cast, so a value that is not Editable would throw ClassCastException.
        Editable p1Editable = (Editable) ui.debounce.Utils.a(p1, "contentChange");
        this.activity.contentChange(p1Editable);
    }

    @Override
    public final void afterTextChanged(Editable p1) {
    }
}
