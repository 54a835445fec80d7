/*
 * Opens the points screen, taps its rule view, opens the screen that tap starts, and waits for the
 * rule texts. The rules come from the local server, which is started once for the class.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import java.io.IOException;
import java.util.List;

/** Points: the rules link of the points screen opens the rules the server gives. */
@RunWith(RobolectricTestRunner.class)
public class ProPointsRuleTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @Test
    public void rulesAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity points = flow.show(new Intent(app, ProPointsActivity.class));
        points.findViewById(R.id.rule).performClick();
        // The test opens the started intent itself, then checks which screen it was.
        Activity rules = flow.show(flow.nextStarted());
        assertEquals(ProPointsRuleActivity.class, rules.getClass());
        // Settles up to five times and stops early once the heading shows, since the rules arrive
        // after the screen opens.
        for (int i = 0; i < 5 && !AppFlow.texts(rules).contains("Earning points"); i++) AppFlow.settle();
        List<String> texts = AppFlow.texts(rules);
        assertTrue(texts.toString(), texts.contains("Earning points"));
        assertTrue(texts.toString(), texts.contains("Points lower the price of an order."));
    }
}
