/*
 * Click listener that closes its FeedbackDialog without reading any selection, so no feedback
 * screen is opened.
 */
package app.dialog;

import android.view.View;

public final class FeedbackDismissListener implements View.OnClickListener {
    public final FeedbackDialog feedbackDialog;

    public FeedbackDismissListener(FeedbackDialog feedbackDialog) {
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void onClick(View v) {
        this.feedbackDialog.dismiss();
    }
}
