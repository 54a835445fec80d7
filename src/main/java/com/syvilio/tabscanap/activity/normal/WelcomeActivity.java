/*
 * Onboarding screen that pages through two welcome fragments in a ViewPager2. getLayoutView
 * inflates the layout through view binding and gives the next and go-home buttons their dispatch
 * listeners, so binding exists before onCreateInit uses it. onCreateInit makes the status bar
 * icons dark, fills the fragment list, attaches the adapter and updates the indicator. On the last
 * page it swaps the next button for go-home.
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.adapter.obdgopro.BaseViewPageAdapter;
import com.syvilio.tabscanap.databinding.ActWelcomeBinding;
import com.syvilio.tabscanap.fragment.normal.WelcomeFragment03;
import com.syvilio.tabscanap.fragment.normal.WelcomeFragment04;

import app.config.AppState;
import app.dispatch.ClickActionListener;
import app.dispatch2.ScreenInfo;
import statusbar.ActivityInitializer;
import statusbar.ImmersionBarHelper;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    public ActWelcomeBinding binding;

    public final static int initialPage = 0;

    /**
     * Raw list of page fragments; its size decides which position counts as the last page.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public View getLayoutView() {
        binding = ActWelcomeBinding.inflate(getLayoutInflater());
        // Each listener receives an action code, 1 for next and 3 for go-home, together with this
        // activity.
        binding.nextPage.setOnClickListener(new DispActionClickListener(1, this));
        binding.tvGoHome.setOnClickListener(new ClickActionListener(3, this));
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.of(this);
        immersionBar.setStatusBarMode(2);
        immersionBar.barParams.statusBarDarkFont = true;
        // A faint 0.2 alpha tint is used only below Android M on ROMs other than MIUI 6+ or Flyme
        // 4+, where dark icons are not available; everywhere else the bar is fully transparent.
        if (!ScreenInfo.isMiui6() && !ScreenInfo.isFlyme4() &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            immersionBar.barParams.statusBarAlpha = 0.2f;
        } else {
            immersionBar.barParams.statusBarAlpha = 0.0f;
        }
        immersionBar.apply();
    }

    @Override
    public void onCreateInit() {
        // From Android M, the light status bar flag gives dark icons; it is ORed into the current
        // flags so the other flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        } else {
            // Before M, the tint view is made visible and given a transparent background when the
            // status bar is available.
            ActivityInitializer tintManager = new ActivityInitializer(this);
            boolean statusBarAvailable = tintManager.statusBarAvailable;
            if (statusBarAvailable) {
                tintManager.statusBarTintView.setVisibility(View.VISIBLE);
            }
            if (statusBarAvailable) {
                tintManager.statusBarTintView.setBackgroundResource(R.color.transparent);
            }
            // Dark status bar icons on MIUI, which lacks the light status bar flag before Android M
            Class windowClass = getWindow().getClass();
            try {
                // Reflection looks up a vendor-specific window flag; where that class or method is
                // absent the lookup throws, and the empty catch ignores it.
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
            }
        }

        // Go-home starts hidden and appears only on the last page.
        binding.tvGoHome.setVisibility(View.INVISIBLE);

        String initCar = AppState.state;

        fragments.add(new WelcomeFragment03());
        fragments.add(new WelcomeFragment04());

        binding.viewpager.setAdapter(new BaseViewPageAdapter(WelcomeActivity.this, fragments));
        binding.indicator.notifyDataChanged();
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With two fragments, position 1 shows go-home and hides next, and position 0 does
                // the reverse.
                binding.nextPage.setVisibility(position == (fragments.size() - 1) ? View.INVISIBLE : View.VISIBLE);
                binding.tvGoHome.setVisibility(position == (fragments.size() - 1) ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
