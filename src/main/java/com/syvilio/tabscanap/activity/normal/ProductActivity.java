/*
 * Shows the act_product layout with a title and does nothing else on creation.
 */
package com.syvilio.tabscanap.activity.normal;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

public class ProductActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_product;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.frg_main02_txt2_1),false);


    }
}
