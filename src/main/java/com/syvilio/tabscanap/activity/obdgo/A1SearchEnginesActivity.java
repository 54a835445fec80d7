/*
 * Lets the user choose Google, Bing or Yahoo as the search engine. The choice is stored in SPUtils
 * under "s_setting_search", and a mark icon is shown beside the chosen row. Clicking a row writes
 * its value and then redraws the marks from storage, so the icons always show what is stored.
 * Hidden marks use INVISIBLE, so each row keeps its layout space.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;

public class A1SearchEnginesActivity extends A1BaseActivity {

    @BindView(R.id.ic_google)
    ImageView icGoogle;
    @BindView(R.id.ic_bing)
    ImageView icBing;
    @BindView(R.id.ic_yahoo)
    ImageView icYahoo;


    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_search_engines;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.tabscan_setting_search);
        refreshEngineIcons();
    }

    public final void refreshEngineIcons() {
        // Defaults to "google" when nothing is stored. Matching ignores case, so the stored "Bing"
        // matches "bing". An unknown value hides all three marks.
        String user_seraching = SPUtils.getInstance().getString("s_setting_search", "google");
        if (user_seraching.equalsIgnoreCase("Bing")) {
            icGoogle.setVisibility(View.INVISIBLE);
            icYahoo.setVisibility(View.INVISIBLE);
            icBing.setVisibility(View.VISIBLE);
        } else if (user_seraching.equalsIgnoreCase("google")) {
            icGoogle.setVisibility(View.VISIBLE);
            icBing.setVisibility(View.INVISIBLE);
            icYahoo.setVisibility(View.INVISIBLE);
        } else if (user_seraching.equalsIgnoreCase("yahoo")) {
            icGoogle.setVisibility(View.INVISIBLE);
            icBing.setVisibility(View.INVISIBLE);
            icYahoo.setVisibility(View.VISIBLE);
        } else {
            icGoogle.setVisibility(View.INVISIBLE);
            icBing.setVisibility(View.INVISIBLE);
            icYahoo.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.bing, R.id.google, R.id.yahoo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bing:
                SPUtils.getInstance().put("s_setting_search", "Bing");
                break;
            case R.id.google:
                SPUtils.getInstance().put("s_setting_search", "google");
                break;
            case R.id.yahoo:
                SPUtils.getInstance().put("s_setting_search", "yahoo");
                break;
        }
        // Redraws after every click, including an id that no case matched, in which case storage
        // is left unchanged.
        refreshEngineIcons();
    }
}
