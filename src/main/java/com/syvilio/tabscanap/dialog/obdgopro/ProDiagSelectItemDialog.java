package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscanap.dialog.BaseNormalDialog;

/**
 * Views and click handling are wired by the ProDiagSelectItemDialog_ViewBinding class.
 */
public class ProDiagSelectItemDialog extends BaseNormalDialog {

    @BindView
    TextView tvHeaderTitle;
    @BindView
    RecyclerView recycle;

    @OnClick
    public void onViewClicked(View v) {
        // Both the header and confirm buttons route here, and each simply closes the dialog.
        dismiss();
        v.getId();
    }

    protected ProDiagSelectItemDialog() {
        super(null);
    }
}
