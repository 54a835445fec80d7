/*
 * Lets the user pick one of three search engines and keeps the choice in the SPUtils store under
 * "s_setting_search". rlIds, imgIds and engineNames are parallel arrays with indexes 0 to 2. A row
 * click is mapped to an index, and selectEngine stores the matching name and shows only that row's
 * image. At start the saved name is read back and mapped to an index the same way, then selected.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

import app.config.AppState;

import java.util.Vector;

public class SettingEngineActivity extends BaseActivity {

    @BindView(R.id.set_search_baidu_tv)
    TextView set_search_baidu_tv;
    @BindView(R.id.set_search_google_tv)
    TextView set_search_google_tv;
    @BindView(R.id.set_search_yahoo_tv)
    TextView set_search_yahoo_tv;

    /**
     * Index i in all three arrays must mean the same engine; reordering one array alone would pair
     * a row with the wrong name.
     */
    public final int[] rlIds = new int[]{R.id.set_search_baidu_rl, R.id.set_search_google_rl, R.id.set_search_yahoo_rl};
    public final int[] imgIds = new int[]{R.id.set_search_baidu_img, R.id.set_search_google_img, R.id.set_search_yahoo_img};
    public final String[] engineNames = new String[]{"baidu", "google", "yahoo"};

    public final Vector<ImageView> engineImages = new Vector<>();//单选框控件


    @Override
    public final int getLayoutId() {
        return R.layout.act_setting_engine;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.tabscan_setting_search),false);
        String[] engines = getResources().getStringArray(R.array.tabscan_set_www_array);
        // The labels take the first three entries of tabscan_set_www_array in order, so the array
        // needs at least three items.
        set_search_baidu_tv.setText(engines[0]);
        set_search_google_tv.setText(engines[1]);
        set_search_yahoo_tv.setText(engines[2]);

        for (int i = 0; i < imgIds.length; i++) {
            RelativeLayout rl = (RelativeLayout) findViewById(rlIds[i]);
            engineImages.add((ImageView) findViewById(imgIds[i]));
            // The activity itself is the click handler for each row; its clicks arrive in
            // performClick.
            rl.setOnClickListener(this);
        }
        SPUtils instance = SPUtils.getInstance();
        String state = AppState.value;
        String search = instance.getString("s_setting_search", "google");
        // The match ignores case: "baidu", "google" and "yahoo" give 0, 1 and 2, and a name that
        // matches none of the checks gives 0. When nothing is saved the default "google" gives 1.
        int google = search.equalsIgnoreCase("baidu") ? 0 : search.equalsIgnoreCase("google") ? 1 : search.equalsIgnoreCase("yahoo") ? 2 : search.equalsIgnoreCase("Bing") ? 3 : 0;
        // selectEngine also writes the name back, so a saved "GOOGLE" is stored again as "google".
        selectEngine(google);
    }

    /**
     * pos must be 0, 1 or 2, because it indexes engineNames.
     */
    public final void selectEngine(int pos) {
        SPUtils.getInstance().put("s_setting_search", engineNames[pos]);
        //子图标的切换
        for (int i = 0; i < imgIds.length; i++) {
            if (i == pos) {
                findViewById(imgIds[i]).setVisibility(View.VISIBLE);
            } else {
                findViewById(imgIds[i]).setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void performClick(View id) {
        switch (id.getId()) {
            case R.id.set_search_baidu_rl:
                selectEngine(0);
                break;
            case R.id.set_search_google_rl:
                selectEngine(1);
                break;
            case R.id.set_search_yahoo_rl:
                selectEngine(2);
                // Clicks from any other view fall through with no selection.
                break;
        }
    }
}
