/*
 * Submit handler for the feedback-type dialog. It closes the dialog, maps the checked radio button
 * to a FeedBackType and starts A1FeedbackActivity with a request to create a new feedback entry of
 * that type.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackListActivity;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import app.dispatch.ActionHandler;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final FeedbackDialog feedbackDialog;

    public FeedbackSubmitListener(FeedbackDialog feedbackDialog) {
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when no callback is set and nothing
        // else happens.
        this.feedbackDialog.dismiss();
        if (this.feedbackDialog.callback != null) {
            FeedBackType clickType;
            // The radios are tested in ERR, SUGGESTION, OTHER order, and the first checked one
            // wins; with none checked the type falls back to ERR.
            if (this.feedbackDialog.errRadio.isChecked()) {
                clickType = FeedBackType.ERR;
            } else if (this.feedbackDialog.suggestionRadio.isChecked()) {
                clickType = FeedBackType.SUGGESTION;
            } else if (this.feedbackDialog.otherRadio.isChecked()) {
                clickType = FeedBackType.OTHER;
            } else {
                clickType = FeedBackType.ERR;
            }

            FeedbackDialog.FeedbackCallback callback = this.feedbackDialog.callback;
            // The callback must be an ActionHandler whose target is an A1FeedbackListActivity.
            // That activity serves as the Context for launching the next screen.
            Context context = (A1FeedbackListActivity) ((ActionHandler) callback).target;
            Intent intent = new Intent();
            intent.setClass(context, A1FeedbackActivity.class);
            FeedBackIntent feedBackIntent = new FeedBackIntent();
            feedBackIntent.setFeedBackType(clickType);
            feedBackIntent.setCreateFeedback(true);
            // The bean is attached under the key "FeedBackIntent", and the started activity must
            // use the same key to read it.
            intent.putExtra("FeedBackIntent", feedBackIntent);
            context.startActivity(intent);
        }
    }
}
