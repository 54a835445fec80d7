/*
 * Shows the text passed in the "help" intent extra, as sent by CarDispInputActivity's help button,
 * under the help-button title; a missing extra leaves the text view empty.
 */
package com.syvilio.tabscanap.activity.disp;

import android.widget.TextView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

public class CarDispHelpActivity extends BaseActivity {

    @BindView(R.id.helpStr)
    TextView helpStr;

    @Override
    public final int getLayoutId() {
        return R.layout.act_help_cardisp;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.cdisp_frame_help_btn_text), false);
        String help = getIntent().getStringExtra("help");
        helpStr.setText(help);
    }


}
