/*
 * Sizes a plain dialog window the same way the bottom sheet is sized: dp_400 wide in special mode
 * or full width, and four fifths of the screen tall. Its position comes from the mutable gravity
 * field. The layout is reapplied on content change, on start, and whenever setBottomGravity is
 * called.
 */
package com.syvilio.tabscanap.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public class BaseNormalDialog extends AppCompatDialog {
    /**
     * Read by applyWindowLayout each time it runs, so a change only takes effect on the next call.
     */
    public int gravity = Gravity.CENTER;


    public BaseNormalDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        setOwnerActivity((Activity) context);
    }

    public void applyWindowLayout() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        if (CommonHelper.isSpecialMode())
            lp.width = CommonHelper.getDimensionPx(R.dimen.dp_400);
        else
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.getScreenHeight() / 5 * 4;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    /**
     * Sets bottom gravity whatever the value of i and reapplies the layout at once, so a dialog
     * that is already showing moves as well.
     */
    public final void setBottomGravity(int i) {
        gravity = Gravity.BOTTOM;
        applyWindowLayout();
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        applyWindowLayout();
    }

    @Override
    public final void onStart() {
        super.onStart();
        applyWindowLayout();
    }
}
