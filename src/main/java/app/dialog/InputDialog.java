/*
 * Configurable input dialog with a text field, a code-entry area, cancel and confirm buttons, a
 * single button and a get-code button. The constructor inflates the layout and stores the views
 * that other classes need as public fields. It then attaches one listener object per button, each
 * holding this dialog. ConfirmClickListener reads editText, callback and the visibility of the two
 * layouts, while the cancel and single buttons just dismiss. callback starts as null, so confirm
 * passes no text until a caller assigns it.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

public final class InputDialog extends Dialog {

    /**
     * A constant read by the cancel, single and get-code listeners.
     */
    public static final int defaultFlag=0;

    public EditText editText;
    public TextView editMessage;
    public Button cancelButton;
    public Button confirmButton;
    public Button singleButton;
    public Button getCodeButton;
    public LinearLayout editLayout;
    public LinearLayout codeLayout;
    public LinearLayout bottomLayout;
    /**
     * Set by the owner after construction; when it is non-null, ConfirmClickListener casts it to
     * NicknameInputCallback.
     */
    public InputCallback callback;

    public InputDialog(BaseActivity context) {
        super(context, R.style.MyDialog);
    
        View dialogContent = View.inflate(context, R.layout.dialog_view, null);
        this.setContentView(dialogContent);
        TextView msg = dialogContent.findViewById(R.id.dialog_msg);
        ImageView ivIcoLeft = dialogContent.findViewById(R.id.dialog_iv_left);
        ImageView ivIcoTop = dialogContent.findViewById(R.id.dialog_iv_top);
        this.cancelButton = dialogContent.findViewById(R.id.dialog_cancel);
        this.confirmButton = dialogContent.findViewById(R.id.dialog_define);
        this.singleButton = dialogContent.findViewById(R.id.dialog_single);
        this.getCodeButton = dialogContent.findViewById(R.id.getCode);
        this.editLayout = dialogContent.findViewById(R.id.edt_view);
        this.codeLayout = dialogContent.findViewById(R.id.code_view);
        EditText codecount = dialogContent.findViewById(R.id.code_conut);
        EditText codenumber = dialogContent.findViewById(R.id.code_number);
        this.editText = dialogContent.findViewById(R.id.edt);
        this.editMessage = dialogContent.findViewById(R.id.edt_msg);
        TextView codeMessage = dialogContent.findViewById(R.id.code_msg);
        RelativeLayout imgTopLL = dialogContent.findViewById(R.id.imgTopLL);
        this.bottomLayout = dialogContent.findViewById(R.id.bot_rl1);
        LinearLayout bottomlayout2 = dialogContent.findViewById(R.id.bot_rl2);
        this.cancelButton.setOnClickListener(new CancelClickListener2(this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.singleButton.setOnClickListener(new SingleButtonClickListener(this));
        this.getCodeButton.setOnClickListener(new GetCodeClickListener(this));
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // -2 is WRAP_CONTENT, so the window sizes itself to the dialog's content.
        layoutParams.width = -2;
        layoutParams.height = -2;
        this.getWindow().setAttributes(layoutParams);
    }

        /**
         * Marker type with no methods; where it is used, implementations are cast to a concrete
         * callback type.
         */
        public interface InputCallback{
    };
}
