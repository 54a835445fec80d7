/*
 * Prompts for an engine displacement value and reports the outcome through DisplacementListener.
 * Cancel dismisses and calls cancel(); the input callback parses the text as a double and, only if
 * that succeeds, dismisses and passes the number to confirm(). Unparseable text keeps the dialog
 * open with no callback, and a null listener is allowed because both paths check it.
 */
package dialog;

import android.text.InputType;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.BaseDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.Objects;

/**
 * 输入排量
 */
public final class InputDisplacementDialog extends BaseDialog {
    public static final int defaultFlags = 0;
    public final InputDisplacementDialog.DisplacementListener listener;

    public InputDisplacementDialog(AppCompatActivity context, InputDisplacementDialog.DisplacementListener listener) {
        super(context);
        this.listener = listener;

        showTitle(CommonHelper.getString2(R.string.input_displacement));
        showCancelButton(CommonHelper.getString2(R.string.cancel), () -> {
            dismiss();
            if (Objects.nonNull(this.listener)) {
                this.listener.cancel();
            }
        });
        showContent(CommonHelper.getString2(R.string.calc_fuel_consumption));
        showInput(CommonHelper.getString2(R.string.input_displacement), s -> {
            try {
                // Parsed before dismiss so a bad value leaves the dialog up: "1.6" gives 1.6,
                // while "" or "abc" throws NumberFormatException and is swallowed below.
                double dValue = Double.parseDouble(s);
                dismiss();
                if (Objects.nonNull(this.listener)) {
                    this.listener.confirm(dValue);
                }
            } catch (Exception ignore) {
                // 输入无效时保持弹框
            }
        });
        contentText.setVisibility(View.VISIBLE);
        inputRow.setVisibility(View.VISIBLE);
        // Numeric keyboard with a decimal point; no signed flag is set, so the keyboard offers no
        // minus key.
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public interface DisplacementListener {
        void cancel();

        void confirm(double displacement);
    }
}
