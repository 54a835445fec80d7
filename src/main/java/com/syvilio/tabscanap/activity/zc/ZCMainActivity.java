/*
 * Hosts the ZC home: getLayoutId supplies the shared edition layout, and onCreateInit replaces its
 * edition_home container with a new ZCMainFragment.
 */
package com.syvilio.tabscanap.activity.zc;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.fragment.zc.ZCMainFragment;

/**
 * Start of the ZC edition: shows its home, ZCMainFragment, as normal.MainActivity shows MainFragment1.
 */
public class ZCMainActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_edition_home;
    }

    @Override
    public final void onCreateInit() {
        getSupportFragmentManager().beginTransaction().replace(R.id.edition_home, new ZCMainFragment()).commit();
    }
}
