/*
 * Robolectric test of the forgotten-password flow against the server that A1RegisterTest starts.
 * It registers a unique address on the login page, opens the find-password page from it, requests
 * a code, types the code the server recorded for that address together with a new password, and
 * expects the success toast and the page to close.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import server.ApiServer;

/** Account: "forgot password" on the login page resets the password with a code sent to the account's address. */
@RunWith(RobolectricTestRunner.class)
public class A1FindPwdTest {
    @BeforeClass
    public static void startServer() throws Exception {
        A1RegisterTest.startServer();
    }

    @Test
    public void codeResetsThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // nanoTime keeps the address unique, so registration never hits an existing account.
        String email = "owner" + System.nanoTime() + "@example.org";
        AppFlow flow = new AppFlow(null);
        Activity login = flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        // The account is registered while the login page is showing, since the flow begins on that
        // page.
        A1RegisterTest.register(email);

        AppFlow.tap(login, app.getString(R.string.forgetPwd));
        Activity find = flow.show(flow.nextStarted());
        assertEquals(A1FindPwdActivity.class, find.getClass());
        ((EditText) find.findViewById(R.id.forget_input)).setText(email);
        AppFlow.tap(find, app.getString(R.string.a1_get_code));
        AppFlow.settle();
        ((EditText) find.findViewById(R.id.code_input)).setText(ApiServer.sentCode(email));
        ((EditText) find.findViewById(R.id.password_input)).setText("secret2");
        AppFlow.tap(find, app.getString(R.string.a1_reset_password));
        AppFlow.settle();
        assertEquals(app.getString(R.string.reSetPwdSuccess), ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());
    }
}
