/*
 * Handles the input dialog's confirm button: it passes the trimmed text to the callback, then
 * closes the dialog only when neither input area is showing.
 */
package app.dialog;

import android.view.View;

import com.syvilio.tabscanap.activity.normal.AccountActivity.NicknameInputCallback;
import com.syvilio.tabscanap.util.CommonHelper;

public final class ConfirmClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public ConfirmClickListener(InputDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.callback != null) {
            // The callback must be a NicknameInputCallback, because any other InputCallback
            // implementation fails the cast on the next line.
            String inputText = CommonHelper.getTrimmedText(dialog.editText);
            ((NicknameInputCallback) dialog.callback).onConfirmClick(inputText);
        }

        // If either the edit layout or the code layout is visible, the dialog stays open after
        // confirm.
        if (dialog.editLayout.getVisibility() == View.GONE && dialog.codeLayout.getVisibility() == View.GONE) {
            dialog.dismiss();
        }
    }
}
