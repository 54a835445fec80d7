/*
 * Shows a help screen built from act_wiscan_help, with a title taken from a string resource and
 * the top right view of the base title bar hidden.
 */
package com.syvilio.tabscanap.activity.custom;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.ResUtils;

public class WiscanHelpActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_wiscan_help;
    }

    @Override
    public final void onCreateInit() {
        initTitle(ResUtils.getString2(R.string.cdisp_frame_help_btn_text), false);
        hideTopRightView();
    }
}
