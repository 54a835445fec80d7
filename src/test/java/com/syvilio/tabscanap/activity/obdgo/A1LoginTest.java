/*
 * Walks from the main screen to the login screen while logged out, then presses login with every
 * field left empty and reads the message from the last toast that Robolectric recorded.
 */
package com.syvilio.tabscanap.activity.obdgo;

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

/** Account: logged out, the garage button of the main screen opens login; an empty name gets its message. */
@RunWith(RobolectricTestRunner.class)
public class A1LoginTest {
    @Test
    public void emptyLoginFieldGetsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity main = flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.a1_garage));
        Activity login = flow.show(flow.nextStarted());
        assertEquals(A1LoginOrRegisterActivity.class, login.getClass());
        // No name was typed, so login must fail validation. No new screen opens, so the toast is
        // the only result to check.
        AppFlow.tap(login, app.getString(R.string.login));
        AppFlow.settle();
        assertEquals(app.getString(R.string.user_unwrite), ShadowToast.getTextOfLatestToast());
    }
}
