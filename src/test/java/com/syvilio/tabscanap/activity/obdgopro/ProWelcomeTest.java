/*
 * Drives the Pro welcome screen and then the main screen it opens, using the AppFlow harness under
 * Robolectric. The test moves the welcome pager to its last page and taps skip. It then shows the
 * activity skip actually started and checks each of its three tabs for the text a logged-out user
 * gets. The server is started once per class unless app.baseUrl is already set, and assertTab
 * repeats the same tap, settle and read sequence for every tab.
 */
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

/**
 * The welcome pages: on the last page "skip" opens the Pro main screen, whose meter, report and
 * mine tabs show what a new user sees (not logged in).
 */
@RunWith(RobolectricTestRunner.class)
public class ProWelcomeTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // A local server is started only when the property is unset, so a run pointed at another
        // base URL uses that one instead.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    @Test
    public void skipOnTheLastPageOpensTheMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        ProWelcomeActivity welcome = (ProWelcomeActivity) flow.show(new Intent(app, ProWelcomeActivity.class));
        // On the first page skip is hidden and start is shown; checking this first pins the
        // starting state before the pager is moved.
        assertEquals(View.GONE, welcome.binding.skip.getVisibility());
        assertEquals(View.VISIBLE, welcome.binding.start.getVisibility());
        // Index 2 is the last page, and false skips the scroll animation; settle then lets the
        // page change finish before skip is looked for.
        welcome.binding.pager.setCurrentItem(2, false);
        AppFlow.settle();
        assertTrue(AppFlow.click(welcome.getWindow().getDecorView(), app.getString(R.string.pro_welcome_skip)));
        // The default of true means this fails both when skip left the flag set and when skip
        // never wrote it at all.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_enter_app", true));

        // nextStarted returns the intent skip launched, so the main screen shown below is the one
        // the app really asked for.
        Intent intent = flow.nextStarted();
        assertEquals(ProMainActivity.class.getName(), intent.getComponent().getClassName());
        ProMainActivity main = (ProMainActivity) flow.show(intent);
        assertTab(main, app.getString(R.string.meter), app.getString(R.string.speed_0_100));
        assertTab(main, app.getString(R.string.main_report), app.getString(R.string.no_report_hint));
        assertTab(main, app.getString(R.string.mine_title), app.getString(R.string.login_register));
    }

    /** A tap on the tab's word shows the page with the text. */
    private static void assertTab(ProMainActivity main, String tab, String text) {
        // settle after the tap lets the tab switch finish before the texts are read; the full list
        // goes into the failure message so a miss shows what was on screen.
        AppFlow.tap(main, tab);
        AppFlow.settle();
        List<String> texts = AppFlow.texts(main);
        assertTrue(texts.toString(), texts.contains(text));
    }
}
