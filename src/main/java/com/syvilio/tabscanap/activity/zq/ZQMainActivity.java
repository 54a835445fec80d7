/*
 * Hosts the ZQ home: getLayoutId supplies the shared edition layout, and onCreateInit replaces its
 * edition_home container with a new ZQMainFragment.
 */
package com.syvilio.tabscanap.activity.zq;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.fragment.zq.ZQMainFragment;

/**
 * Start of the ZQ edition: shows its home, ZQMainFragment, as normal.MainActivity shows MainFragment1.
 */
public class ZQMainActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_edition_home;
    }

    @Override
    public final void onCreateInit() {
        getSupportFragmentManager().beginTransaction().replace(R.id.edition_home, new ZQMainFragment()).commit();
    }
}
