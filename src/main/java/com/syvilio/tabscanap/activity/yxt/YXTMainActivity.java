/*
 * Hosts the YXT home: getLayoutId supplies the shared edition layout, and onCreateInit replaces
 * its edition_home container with a new YXTMainFragment.
 */
package com.syvilio.tabscanap.activity.yxt;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.fragment.yxt.YXTMainFragment;

/**
 * Start of the YXT edition: shows its home, YXTMainFragment, as normal.MainActivity shows MainFragment1.
 */
public class YXTMainActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_edition_home;
    }

    @Override
    public final void onCreateInit() {
        getSupportFragmentManager().beginTransaction().replace(R.id.edition_home, new YXTMainFragment()).commit();
    }
}
