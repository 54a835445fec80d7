package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import server.ApiServer;

/**
 * The welcome pages: on the last page "skip" opens the Pro main screen, whose meter, report and
 * mine tabs show what a new user sees (not logged in).
 */
@RunWith(RobolectricTestRunner.class)
public class ProWelcomeTest {
    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("app.baseUrl") == null) {
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + ApiServer.start(0) + "/");
        }
    }

    @Test
    public void skipOnTheLastPageOpensTheMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        ProWelcomeActivity welcome = (ProWelcomeActivity) flow.show(new Intent(app, ProWelcomeActivity.class));
        assertEquals(View.GONE, welcome.binding.skip.getVisibility());
        assertEquals(View.VISIBLE, welcome.binding.start.getVisibility());
        welcome.binding.pager.setCurrentItem(2, false);
        AppFlow.settle();
        welcome.binding.skip.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("is_first_enter_app", true));

        Intent intent = flow.nextStarted();
        assertEquals(ProMainActivity.class.getName(), intent.getComponent().getClassName());
        ProMainActivity main = (ProMainActivity) flow.show(intent);
        assertTab(main, 1, app.getString(R.string.speed_0_100));
        assertTab(main, 2, app.getString(R.string.no_report_hint));
        assertTab(main, 3, app.getString(R.string.login_register));
    }

    private static void assertTab(ProMainActivity main, int tab, String text) {
        main.binding.tabs.setCurrentTab(tab);
        AppFlow.settle();
        List<String> texts = AppFlow.texts(main);
        assertTrue(texts.toString(), texts.contains(text));
    }
}
