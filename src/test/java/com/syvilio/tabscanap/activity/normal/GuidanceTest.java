/*
 * Walks MainActivity's mine tab to the support page and from there to the guidance page. UserTaps
 * is used for the tab and AppFlow.tap for the text rows. Each screen comes from passing
 * flow.nextStarted to flow.show, so every tap must start exactly the page the next step expects;
 * the last must be UserGuidanceActivity showing its title.
 */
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

/** User guidance: support on the "mine" tab leads to the guidance page. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceTest {
    @Test
    public void supportOpensTheGuidancePage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.mine_title);
        // The tab switch must settle before the support row can be found among the mine tab's
        // views.
        AppFlow.settle();
        AppFlow.tap(main, main.getString(R.string.support));
        Activity support = flow.show(flow.nextStarted());
        AppFlow.tap(support, support.getString(R.string.user_guidance));
        Activity guidance = flow.show(flow.nextStarted());
        assertEquals(UserGuidanceActivity.class, guidance.getClass());
        assertTrue(AppFlow.texts(guidance).contains(app.getString(R.string.user_guidance)));
    }
}
