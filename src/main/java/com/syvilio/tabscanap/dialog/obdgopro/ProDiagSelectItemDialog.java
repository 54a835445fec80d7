/*
 * Select-item dialog whose header title and list are bound by a separate binding class. Both the
 * header's left view and the confirm button route to onViewClicked, which dismisses the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscana1.R;

public class ProDiagSelectItemDialog extends BaseNormalDialog {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    @OnClick({R.id.header_left, R.id.sure_btn})
    public void onViewClicked(View v) {
        dismiss();
        v.getId();
    }

    protected ProDiagSelectItemDialog() {
        super(null);
    }
}
