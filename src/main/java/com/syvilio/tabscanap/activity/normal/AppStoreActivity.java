/*
 * Hosts a three-tab screen showing AppStoreFragment, AppUpdateFragment and AppManagerFragment,
 * each with an icon and a title from the app_store_title array. It also answers a ShowDialogEvent
 * from the event bus by opening either the bind screen or the buy screen.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.ShowDialogEvent;
import com.syvilio.tabscanap.fragment.normal.AppManagerFragment;
import com.syvilio.tabscanap.fragment.normal.AppStoreFragment;
import com.syvilio.tabscanap.fragment.normal.AppUpdateFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppStoreActivity extends BaseActivity {
    /**
     * Indexed in parallel with tabFragments and the title array, position by position.
     */
    public final int[] tabIcons = new int[]{R.drawable.tabhost_app_store_01_selector,
            R.drawable.tabhost_app_store_02_selector, R.drawable.tabhost_app_store_03_selector};
    public final Class[] tabFragments = new Class[]{AppStoreFragment.class, AppUpdateFragment.class, AppManagerFragment.class};
    @BindView(R.id.tabhost)
    FragmentTabHost tabhost;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_store;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowDialog(ShowDialogEvent event) {
        // State 1 opens AppBindActivity and any other state opens AppBuyActivity; both use request
        // code 0.
        if (event.getState() == 1) {
            startActivityForResultClearTop(AppBindActivity.class, false, 0);
        } else {
            startActivityForResultClearTop(AppBuyActivity.class, false, 0);
        }
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.frg_main02_txt1_1), false);
        // setup must come before addTab, because the tabs' fragments are placed into the
        // R.id.tab_content container named here.
        tabhost.setup(this, getSupportFragmentManager(), R.id.tab_content);
        // 0 is SHOW_DIVIDER_NONE, so no dividers are drawn between tabs.
        tabhost.getTabWidget().setShowDividers(0);
        // The count is fixed at 3, so tabIcons, tabFragments and the title array each need at
        // least three entries.
        for (int i = 0; i < 3; i++) {
            String title = getResources().getStringArray(R.array.app_store_title)[i];
            TabHost.TabSpec spec = tabhost.newTabSpec(title);
            View v = View.inflate(this, R.layout.inflate_tabindicator_view, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_title);
            tv.setText(title);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
            spec.setIndicator(v);
            tabhost.addTab(spec, tabFragments[i], null);
        }
    }
}
