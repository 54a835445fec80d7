/*
 * Shows a non-cancelable message box whose title and free-button labels come from a
 * CDispMsgBoxBeanEvent, lists the labels as rows and adds one confirm button. The constructor sets
 * the binding root as content before populateButtons runs, because that method writes into the
 * binding and then shows the dialog itself, so callers do not call show. applyWindowLayout
 * overrides the base sizing with a fixed resource width and wrapped height.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.adapter.obdgopro.ProDialogExpertSelectAdapter;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.databinding.DialogObdgoProExpertSelectBinding;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public class ProCodingSelectDialog extends BaseNormalDialog {
    public DialogObdgoProExpertSelectBinding binding;
    public CDispMsgBoxBeanEvent message;

    public ProDialogExpertSelectAdapter adapter;

    public ProCodingSelectDialog(@NonNull BaseWithLayoutActivity context, CDispMsgBoxBeanEvent message) {
        super(context);
        this.message = message;
        // With cancel disabled, the back key and outside taps do not close the dialog, so closing
        // depends on the confirm button's handler.
        setCancelable(false);

        binding = DialogObdgoProExpertSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        populateButtons();
    }

    public final void populateButtons() {
        // A null message leaves the dialog unpopulated and never shown.
        if (message == null) return;
        String title = message.getStrTitle();
        if (binding != null) {
            binding.titleText.setText(title);
        }
        // The button list must be non-null. Each button's btn_text becomes one row in the same
        // order, so an empty list gives an empty adapter.
        List<CDispMsgBoxBeanEvent.MsgBoxFreeBtn> btnList = message.getMsgBoxFreeBtnList();
        // 处理传过来的按钮文本信息
        String[] array = new String[btnList.size()];
        for (int i = 0; i < btnList.size(); i++) {
            array[i] = btnList.get(i).btn_text;
        }

        if (binding != null) {
            // On a repeat call the existing adapter receives the new labels and its selection is
            // first cleared to -1. The first call creates the adapter and its layout manager
            // instead.
            if (adapter != null) {
                adapter.items = array;
                adapter.selectedIndex = -1;
                // 更新选中
                for (int i = 0; i < array.length; i++) {
                    if (TextUtils.equals("", array[i])) {
                        adapter.selectedIndex = i;
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter = new ProDialogExpertSelectAdapter("", array);
                binding.expertSelectList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.expertSelectList.setAdapter(adapter);
            }
        }

        // Set on every call; setOnClickListener replaces the previous listener, so repeated calls
        // leave one listener on the button.
        binding.singleButton.setOnClickListener(new DispButtonClickListener(14, this));
        // 展示弹窗
        show();
    }

    @Override
    public final void applyWindowLayout() {
        // The width is the dp_300 dimension in pixels and the height wraps the content. Decor
        // padding is zeroed so the content spans the full window width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = CommonHelper.getDimensionPx(R.dimen.dp_300);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}
