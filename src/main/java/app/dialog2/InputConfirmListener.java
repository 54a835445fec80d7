/*
 * Handles the confirm button of a BaseDialog and checks the input field when it is in use.
 */
package app.dialog2;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public final class InputConfirmListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public InputConfirmListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BaseDialog baseDialog = this.dialog;
        BaseDialog.ConfirmCallback confirmCallback = baseDialog.confirmCallback;
        if (confirmCallback != null) {
            // The confirm callback runs first, on every click, even when the input check below
            // then keeps the dialog open.
            confirmCallback.onOk();
        }
        // 0 is View.VISIBLE, so the input is checked only when showInput has set a callback and
        // the row is showing.
        if (baseDialog.inputCallback != null && baseDialog.inputRow.getVisibility() == 0) {
            if (!TextUtils.isEmpty(baseDialog.inputField.getText())) {
                baseDialog.inputCallback.onInputConfirmed(baseDialog.inputField.getText().toString());
            } else {
                // Shake the empty input field and keep the dialog open
                TranslateAnimation translateAnimation = new TranslateAnimation(-10.0f, 10.0f, 0.0f, 0.0f);
                translateAnimation.setInterpolator(new OvershootInterpolator());
                translateAnimation.setDuration(10);
                translateAnimation.setRepeatCount(5);
                translateAnimation.setRepeatMode(2);
                baseDialog.inputField.startAnimation(translateAnimation);
                CommonHelper.showToast(R.string.dispinput_not_input);
                return;
            }
        }
        baseDialog.dismiss();
    }
}
