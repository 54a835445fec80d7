/*
 * Opens MainActivity, taps the mine tab's login link, checks that the login screen opened,
 * dismisses the first-run guide, then clicks login with nothing typed and checks the resulting
 * toast.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Account: logged out, the name on the "mine" tab opens login; the first log-in's guide goes with "I know", then logging in with an empty name gets its message. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void emptyUserNameGetsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        UserTaps.tap(main, R.string.support_to_login);
        Activity login = flow.show(flow.nextStarted());
        assertEquals(LoginActivity.class, login.getClass());
        // The first log-in's guide takes every tap until its "I know" is tapped.
        AppFlow.settle();
        UserTaps.tap(login, R.string.IKonw);
        AppFlow.settle();
        // Clicks the login button, found by its id and label, while the name field is still empty.
        AppFlow.click(login.findViewById(R.id.login_btn), login.getString(R.string.login));
        AppFlow.settle();
        assertEquals(app.getString(R.string.user_unwrite), ShadowToast.getTextOfLatestToast());
    }
}
