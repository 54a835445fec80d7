package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import java.util.List;

/** Main screen: the splash screen shows the welcome pages on the first start; going home from them opens the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void splashLeadsThroughWelcomeToTheMainTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity welcome = flow.run(new Intent(app, SplashActivity.class).putExtra("setLan", true), 2);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        welcome.findViewById(R.id.tv_go_home).performClick();
        Activity main = flow.show(flow.nextStarted());
        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = AppFlow.texts(main);
        assertTrue(texts.contains(app.getString(R.string.main_home)));
        assertTrue(texts.contains(app.getString(R.string.mine_title)));
    }
}
