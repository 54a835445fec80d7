/*
 * Expert-selection dialog that inflates the expert-select layout as its content. It sizes its
 * window to the dp_300 dimension in width, wraps the height and removes decor padding. Its context
 * must be a ProExpertListActivity. The constructor leaves singleAdapter unassigned, so it stays
 * null until other code sets it.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProDialogExpertSelectAdapter;
import com.syvilio.tabscanap.databinding.DialogObdgoProExpertSelectBinding;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.util.CommonHelper;

public class ProExpertSelectDialog extends BaseNormalDialog {
    public static final int DEFAULT_FLAG = 0;

    public DialogObdgoProExpertSelectBinding binding;

    public ProExpertSelectDialog(@NonNull ProExpertListActivity context) {
        super(context);

        binding = DialogObdgoProExpertSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ProDialogExpertSelectAdapter singleAdapter;

    @Override
    public final void applyWindowLayout() {
        // Uses the same sizing as ProCodingSelectDialog, which inflates the same layout, so both
        // dialogs keep one width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = CommonHelper.getDimensionPx(R.dimen.dp_300);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public interface ExpertSelectListener {
    }
}
