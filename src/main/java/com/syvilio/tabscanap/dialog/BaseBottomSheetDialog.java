/*
 * Shows a bottom sheet whose window sits at the screen bottom and is four fifths of the screen
 * tall. Its width is dp_400 in special mode and full width otherwise. The same window layout is
 * applied on content change and again on start. On start the sheet is also forced open and set up
 * to skip the collapsed state.
 */
package com.syvilio.tabscanap.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public final void applyWindowLayout() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //底部
        lp.gravity = Gravity.BOTTOM;
        if (CommonHelper.isSpecialMode())
            lp.width = CommonHelper.getDimensionPx(R.dimen.dp_400);
        else
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Divides before multiplying, so the remainder is dropped: a 2003 px screen gives 2003 / 5
        // = 400, and 400 * 4 = 1600.
        lp.height = ScreenUtils.getScreenHeight() / 5 * 4;
        // Removing the decor padding lets the sheet reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        applyWindowLayout();
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // Opening expanded while skipping the collapsed state means that dragging down moves the
        // sheet toward hidden rather than stopping at a peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        behavior.setHideable(true);
        behavior.setFitToContents(true);
        // Applied again after the behavior settings, so the window keeps these attributes once the
        // dialog is started.
        applyWindowLayout();
    }
}
