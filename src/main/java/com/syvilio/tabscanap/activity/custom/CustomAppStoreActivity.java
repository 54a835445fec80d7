/*
 * Builds a two-tab screen in a FragmentTabHost, with one tab each for A1AppStoreFragment and
 * A1AppManagerFragment, labelled from a string array and drawn with icon selectors.
 */
package com.syvilio.tabscanap.activity.custom;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.fragment.custom.A1AppManagerFragment;
import com.syvilio.tabscanap.fragment.custom.A1AppStoreFragment;

public class CustomAppStoreActivity extends BaseActivity {

    @BindView(R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * Icon selectors for the tab indicators, matched to tabFragments by index, so both arrays must
     * keep the same length and order.
     */
    public final int[] tabIcons = new int[]{
            R.drawable.tabhost_app_store_01_selector,
            R.drawable.tabhost_app_store_03_selector
    };

    public final Class[] tabFragments = new Class[]{
            A1AppStoreFragment.class, A1AppManagerFragment.class
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_store;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.frg_main02_txt1_1), false);
        // setup must run before any addTab, since it gives the host its fragment manager and the
        // tab_content container.
        tabhost.setup(this, getSupportFragmentManager(), R.id.tab_content);
        // A value of 0 turns off the dividers between tab indicators.
        tabhost.getTabWidget().setShowDividers(0);
        for (int i = 0; i < tabFragments.length; i++) {
            // The title array must hold at least as many entries as tabFragments, or this throws
            // ArrayIndexOutOfBoundsException; the title is also the tab's tag.
            String tabTitle = getResources().getStringArray(R.array.a1_app_store_title)[i];
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(tabTitle);
            View indicator = View.inflate(this, R.layout.inflate_tabindicator_view, null);
            TextView title = indicator.findViewById(R.id.tab_title);
            title.setText(tabTitle);
            // Places the icon above the title text in the indicator.
            title.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
            tabSpec.setIndicator(indicator);
            tabhost.addTab(tabSpec, tabFragments[i], null);
        }
    }
}
