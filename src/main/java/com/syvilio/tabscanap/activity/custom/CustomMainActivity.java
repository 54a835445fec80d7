/*
 * Holds the custom edition's home page: getLayoutId supplies the act_edition_home layout, and
 * onCreateInit places A1MainFragment1 into its edition_home container.
 */
package com.syvilio.tabscanap.activity.custom;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.fragment.custom.A1MainFragment1;

/**
 * Start of the custom (insurance check) edition: shows its home, A1MainFragment1, as normal.MainActivity shows MainFragment1.
 */
public class CustomMainActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_edition_home;
    }

    @Override
    public final void onCreateInit() {
        // replace leaves only this fragment in the container, even if one was there already.
        getSupportFragmentManager().beginTransaction().replace(R.id.edition_home, new A1MainFragment1()).commit();
    }
}
