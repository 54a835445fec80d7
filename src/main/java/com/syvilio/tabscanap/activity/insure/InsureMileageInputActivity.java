/*
 * Asks for the vehicle mileage. OK with an empty field shows a toast and stays on the screen.
 * Otherwise it shows the loading dialog, hides the soft keyboard and posts a follow-up task on the
 * input view after 500 ms. The right-side title action closes the screen.
 */
package com.syvilio.tabscanap.activity.insure;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.b0_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

public class InsureMileageInputActivity extends BaseActivity {
    @BindView(R.id.ed_input)
    EditText edInput;
    public static final int defaultCode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_mileage_input;
    }

    @Override
    public void onCreateInit() {
        initTitle(getString(R.string.num_mil), true);
    }

    @OnClick(R.id.meileage_input_sure)
    public void inputSure(View view) {
        if (TextUtils.isEmpty(edInput.getText())) {
            CommonHelper.showToast(R.string.please_input_mil);
            return;
        }
        showLoadingDialog();
        KeyboardUtils.hideSoftInput(this);
        // Posted on the view, so the task runs on the UI thread 500 ms later.
        edInput.postDelayed(new b0_2(2, this), 500);
    }

    @Override
    public void onRightMoreClick(View view) {
        finish();
    }
}
