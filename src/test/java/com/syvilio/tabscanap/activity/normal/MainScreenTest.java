/*
 * Follows a first start from SplashActivity through the welcome pages into MainActivity, then
 * checks a tab switch and where the header sits. flow.screens keeps the screens passed on the way,
 * so index 0 is the splash, whose texts must not offer an update. Each tab or page change is
 * followed by AppFlow.settle before texts are read.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import java.util.List;

/**
 * Main screen: on the first start the splash screen, which offers no update, leads to the welcome pages; "Next" and
 * "Start" open the main screen, whose tabs a tap switches;
 * a tab's header starts below the status bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void splashLeadsThroughWelcomeToTheMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // flow.run is given 2 for this path and must end on WelcomeActivity, as checked below.
        Activity welcome = flow.run(new Intent(app, SplashActivity.class).putExtra("setLan", true), 2);
        assertFalse(AppFlow.texts(flow.screens.get(0)).contains(app.getString(R.string.update)));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertTrue(AppFlow.texts(welcome).contains(app.getString(R.string.normal_welcome_title)));
        UserTaps.tap(welcome, R.string.next);
        AppFlow.settle();
        UserTaps.tap(welcome, R.string.normal_welcome_go_home);
        Activity main = flow.show(flow.nextStarted());
        assertEquals(MainActivity.class, main.getClass());
        // The home tab must show the tools_pcbu tile and no guide close text. After the switch to
        // the mine tab, that tile must be gone, which shows the tab content was replaced and not
        // added to.
        assertFalse(AppFlow.texts(main).contains(app.getString(R.string.normal_guide_close)));
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.tools_pcbu)));
        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        List<String> texts = AppFlow.texts(main);
        assertTrue(texts.contains(app.getString(R.string.normal_mine_reports)));
        assertFalse(texts.contains(app.getString(R.string.tools_pcbu)));
        // The tab's header starts below the status bar.
        int[] at = new int[2];
        // The VCI title's top edge, in window coordinates, must be at least the status bar height;
        // with a 24 px bar, for example, at[1] must be 24 or more.
        AppFlow.find(main.getWindow().getDecorView(), v -> v instanceof TextView
                && app.getString(R.string.normal_title_vci).contentEquals(((TextView) v).getText())).getLocationInWindow(at);
        assertTrue(at[1] >= BarUtils.getStatusBarHeight());
    }
}
