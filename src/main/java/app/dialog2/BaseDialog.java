/*
 * Builds a general message dialog from one inflated layout that holds a title, a content text, an
 * input row, a two-button row and a single-button row. The show methods switch which of these
 * parts are visible and store the caller's callback in a public field. The click listeners bound
 * once in the constructor read those fields at click time and then dismiss the dialog. Callers set
 * up the parts first and call show() last, since show() only sizes the window before showing it.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public class BaseDialog extends Dialog {
    public LinearLayout singleButtonRow;
    public TextView singleButton;
    public TextView cancelButton;
    public LinearLayout inputRow;
    public TextView confirmButton;
    public TextView inputField;
    public TextView contentText;
    public TextView titleView;
    /**
     * Each callback field stays null until its matching show method sets it, and a button with a
     * null callback only dismisses the dialog.
     */
    public InputCallback inputCallback;
    public CancelCallback cancelCallback;
    public ConfirmCallback confirmCallback;
    public SingleButtonCallback singleCallback;
    public LinearLayout twoButtonRow;

    public View rootView;

    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.setOwnerActivity((Activity) context);
        this.rootView = View.inflate(context, R.layout.dialog_a1_base, null);
        this.titleView = this.rootView.findViewById(R.id.dialog_title);
        this.contentText = this.rootView.findViewById(R.id.dialog_content);
        this.inputField = this.rootView.findViewById(R.id.dialog_ed);
        this.cancelButton = this.rootView.findViewById(R.id.btn_cancel);
        this.confirmButton = this.rootView.findViewById(R.id.btn_ok);
        this.twoButtonRow = this.rootView.findViewById(R.id.bot_rl1);
        this.singleButtonRow = this.rootView.findViewById(R.id.bot_rl2);
        this.singleButton = this.rootView.findViewById(R.id.btn_single);
        this.inputRow = this.rootView.findViewById(R.id.ed_lay);
        this.setContentView(this.rootView);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.getWindow().setWindowAnimations(0);
        // Both button rows start hidden, so a dialog on which no button method is called shows no
        // buttons.
        this.twoButtonRow.setVisibility(View.GONE);
        this.singleButtonRow.setVisibility(View.GONE);
        // The listeners are attached once and look up the callback fields on each click, so later
        // show method calls take effect without rebinding.
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.confirmButton.setOnClickListener(new InputConfirmListener(this));
        this.singleButton.setOnClickListener(new OkClickListener(this));
    }

    public final void hideTitle() {
        this.titleView.setVisibility(View.GONE);
        // The content view takes this background when the title is hidden, and showTitle swaps it
        // back to a plain color.
        this.contentText.setBackgroundResource(R.drawable.bg_dialog_a1_base_top_content);
    }

    public final void showInput(String hint, InputCallback inputCallback) {
        this.inputRow.setVisibility(View.VISIBLE);
        // The input row and the content text are mutually exclusive, and showContent reverses this
        // swap.
        this.contentText.setVisibility(View.GONE);
        // Clearing the text means a reused dialog never carries an old entry into a new prompt.
        this.inputField.setText("");
        this.inputField.setHint(hint);
        // Only the two-button row is shown here, and the single-button row keeps whatever
        // visibility it had.
        this.twoButtonRow.setVisibility(View.VISIBLE);
        this.confirmButton.setTextColor(CommonHelper.getColorRes(R.color.color_blue14));
        this.cancelButton.setTextColor(CommonHelper.getColorRes(R.color.color_grey6));
        this.inputCallback = inputCallback;
    }

    public final void showCancelButton(CharSequence text, CancelCallback cancelCallback) {
        int textColor = CommonHelper.getColorRes(R.color.color_grey6);
        this.twoButtonRow.setVisibility(View.VISIBLE);
        // Showing either half of the two-button row hides the single-button row, and
        // showSingleButton does the opposite.
        this.singleButtonRow.setVisibility(View.GONE);
        this.cancelButton.setText(text);
        this.cancelButton.setTextColor(textColor);
        this.cancelCallback = cancelCallback;
    }

    public final void showContent(CharSequence text) {
        this.contentText.setVisibility(View.VISIBLE);
        this.inputRow.setVisibility(View.GONE);
        this.contentText.setText(text);
        // LinkMovementMethod makes link spans in the text clickable.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Same as showContent(CharSequence). */
    public final void setMessage(CharSequence text) {
        showContent(text);
    }

    public final void showConfirmButton(CharSequence text, ConfirmCallback confirmCallback) {
        int textColor = CommonHelper.getColorRes(R.color.color_blue14);
        this.twoButtonRow.setVisibility(View.VISIBLE);
        this.singleButtonRow.setVisibility(View.GONE);
        this.confirmButton.setText(text);
        this.confirmButton.setTextColor(textColor);
        this.confirmCallback = confirmCallback;
    }

    public final void showSingleButton(CharSequence text, SingleButtonCallback singleCallback) {
        int textColor = CommonHelper.getColorRes(R.color.color_blue14);
        this.singleButton.setText(text);
        this.singleButton.setTextColor(textColor);
        this.twoButtonRow.setVisibility(View.GONE);
        this.singleButtonRow.setVisibility(View.VISIBLE);
        this.singleCallback = singleCallback;
    }

    public final void showTitle(String text) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(text);
        this.contentText.setBackgroundColor(CommonHelper.getColorRes(R.color.a1_dialog_bg));
    }

    public interface CancelCallback { void onCancel(); }

    public interface ConfirmCallback { void onOk(); }

    public interface InputCallback { void onInputConfirmed(String text); }

    public interface SingleButtonCallback { void onSingleClick(); }

    @Override
    public final void show() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        if (!CommonHelper.isSpecialMode()) {
            // Outside special mode the width is fixed at 250 dp, and in special mode the window
            // keeps its existing width.
            lp.width = CommonHelper.dpToPx(250);
        }
        // -1 is MATCH_PARENT, so the window takes the full available height.
        lp.height = -1;

        // Clearing the decor padding lets the layout reach the window's edges.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(lp);

        super.show();
    }
}
