/*
 * Two-button confirmation dialog whose button rows start hidden. setOkAction or setCancelAction
 * make the first row visible, set a label and store a callback that the matching click listener
 * runs before dismissing. newInstance keeps one shared instance and dismisses the previous one
 * first. show resizes the window every time it is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public final class ExitDialog extends Dialog {
    /**
     * Holds the last dialog made by newInstance; dialogs built with the constructor directly are
     * not stored here.
     */
    public static ExitDialog instance;
    public TextView titleView;
    public TextView contentView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView singleButton;
    public LinearLayout bottomLayout1;
    public LinearLayout bottomLayout2;

    /**
     * Either callback may stay null, and the click listeners then just dismiss.
     */
    public OkCallback okCallback;
    public CancelCallback cancelCallback;

    public final void setContent(CharSequence content) {
        this.contentView.setText(content);
        // LinkMovementMethod lets link spans in the content respond to taps.
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each call replaces any earlier ok callback and label.
     */
    public final void setOkAction(String text, OkCallback callback) {
        this.bottomLayout1.setVisibility(View.VISIBLE);
        this.okButton.setText(text);
        this.okCallback = callback;
    }

    public final void setCancelAction(String text, CancelCallback callback) {
        this.bottomLayout1.setVisibility(View.VISIBLE);
        this.cancelButton.setText(text);
        this.cancelCallback = callback;
    }

    public ExitDialog(Context context) {
        super(context, R.style.CarIndexDialogStyle);
        View view = View.inflate(context, R.layout.dialog_exit_view, null);
        this.titleView = (TextView) view.findViewById(R.id.index_dialog_title);
        this.contentView = (TextView) view.findViewById(R.id.index_dialog_content);
        this.cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        this.okButton = (TextView) view.findViewById(R.id.btn_ok);
        this.bottomLayout1 = (LinearLayout) view.findViewById(R.id.bot_rl1);
        this.bottomLayout2 = (LinearLayout) view.findViewById(R.id.bot_rl2);
        this.singleButton = (TextView) view.findViewById(R.id.btn_single);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        // Back still cancels the dialog but outside touches do not; cancelling that way skips
        // cancelCallback, which only the Cancel button listener runs.
        this.setCancelable(true);
        // Both rows start hidden, and nothing in this class makes bottomLayout2 visible.
        this.bottomLayout1.setVisibility(View.GONE);
        this.bottomLayout2.setVisibility(View.GONE);
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.okButton.setOnClickListener(new OkClickListener(this));
        this.singleButton.setOnClickListener(new DismissClickListener(this));
    }

    // 关闭旧的对话框后创建新的实例
    public static ExitDialog newInstance(Context context) {
        // Dismissing the old instance first keeps at most one dialog from this factory on screen.
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
        return instance = new ExitDialog(context);
    }

    @Override
    public final void show() {
        super.show();
        // Attributes are set again on every show, after super.show: the width is 500 dp in special
        // mode and 300 dp otherwise, and the decor view padding is cleared so the content fills
        // that width.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = 17;
        if (CommonHelper.isSpecialMode()) {
            lp.width = CommonHelper.dpToPx(500);
        } else {
            lp.width = CommonHelper.dpToPx(300);
        }

        lp.height = -2;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(lp);
    }

    public interface OkCallback {
        void onOk();
    }

    public interface CancelCallback {
        void onCancel();
    }
}
