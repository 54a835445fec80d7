/*
 * Shows the main activity logged out and opens the report tab. It checks the login prompt, the
 * toast that the header date button raises, and that the tab's login button starts the login
 * screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/**
 * Reports: logged out, the report tab asks to log in to see reports; its date button says so too,
 * and its login button opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class A1ReportTabTest {
    @Test
    public void reportTabNeedsLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_report));
        AppFlow.settle();
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.view_report)));
        // The date button is visible even when logged out; pressing it gives the hint toast
        // instead of the picker.
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_right).getVisibility());
        main.findViewById(R.id.header_right).performClick();
        AppFlow.settle();
        assertEquals(app.getString(R.string.un_login_hint1), ShadowToast.getTextOfLatestToast());
        // The login button is found by its text on the report page, since it belongs to the tab
        // and not to the header.
        AppFlow.tap(main, app.getString(R.string.login));
        Activity login = flow.show(flow.nextStarted());
        assertEquals(A1LoginOrRegisterActivity.class, login.getClass());
    }
}
