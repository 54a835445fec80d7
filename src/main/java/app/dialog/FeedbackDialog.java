/*
 * Dialog built in code: a vertical layout with three radio buttons in one group, then cancel and
 * submit buttons. The buttons' listeners receive this dialog; they read the public radios and
 * callback to act on the choice.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syvilio.tabscana1.R;

/**
 * Asks which kind of feedback to write: an error, a suggestion or something else. Submitting
 * closes the dialog and hands the choice to the screen behind the callback.
 */
public final class FeedbackDialog extends Dialog {
    public final RadioButton errRadio;
    public final RadioButton suggestionRadio;
    public final RadioButton otherRadio;
    public FeedbackCallback callback;

    public FeedbackDialog(Context context, FeedbackCallback callback) {
        super(context);
        // The callback is stored before any view is built, so the listeners can rely on it.
        this.callback = callback;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(context);
        errRadio = addRadio(group, R.string.feed_back_radio1);
        suggestionRadio = addRadio(group, R.string.feed_back_radio2);
        otherRadio = addRadio(group, R.string.feed_back_radio3);
        // The error option starts checked, so a choice exists even if the user picks nothing.
        errRadio.setChecked(true);
        root.addView(group);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        // Cancel and submit each get a listener holding this dialog, not the callback.
        cancel.setOnClickListener(new FeedbackDismissListener(this));
        Button submit = new Button(context);
        submit.setText(R.string.define);
        submit.setOnClickListener(new FeedbackSubmitListener(this));
        buttons.addView(cancel);
        buttons.addView(submit);
        root.addView(buttons);
        // Full width, height wrapped to the content.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static RadioButton addRadio(RadioGroup group, int textRes) {
        RadioButton radio = new RadioButton(group.getContext());
        // Each radio gets a newly generated id, distinct from the others.
        radio.setId(android.view.View.generateViewId());
        radio.setText(textRes);
        group.addView(radio);
        return radio;
    }

    /** The screen that starts the feedback once a kind is chosen. */
    public interface FeedbackCallback {
    }
}
