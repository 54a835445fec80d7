/*
 * Starts the local API server once for the class and covers the account flow on one login
 * activity. A non-address name is refused when a code is requested. Then a real address gets a
 * code, which the test reads back from ApiServer. Registering with that code is followed by
 * logging in, which must start the main activity. The register helper does the same registration
 * without the UI.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;

import app.core.RegisterRepository;
import server.ApiServer;

/**
 * Account: a mistyped name gets its message; the register page sends a code to the e-mail address,
 * registers with it, and the new account then logs in from the login page into the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class A1RegisterTest {
    /**
     * Other test classes call this method to share the same server start.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppFlow.startServer();
    }

    @After
    public void logOut() {
        AppPreferences.setLoginState(false);
    }

    /** Registers an account (password secret1) through the repository the register page uses. */
    static void register(String email) throws Exception {
        RegisterRepository.getInstance().sendVerificationCode(email, false);
        AppFlow.settle();
        RegisterRepository.getInstance().register(email, ApiServer.sentCode(email), "secret1", null, false);
        AppFlow.settle();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix keeps the address unused, so registration cannot fail as a
        // duplicate.
        String email = "driver" + System.nanoTime() + "@example.org";
        AppFlow flow = new AppFlow(null);
        Activity login = flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        // Tapping register switches the same activity into register mode. No new activity is
        // started, so later lookups still use login.
        AppFlow.tap(login, app.getString(R.string.a1_register));
        AppFlow.settle();
        ((EditText) login.findViewById(R.id.name_input)).setText("driver");
        // "driver" has no address form, so the code request is refused with error_username.
        AppFlow.tap(login, app.getString(R.string.a1_get_code));
        AppFlow.settle();
        assertEquals(app.getString(R.string.error_username), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.name_input)).setText(email);
        // The code typed next is the one ApiServer recorded for this address, so it matches.
        AppFlow.tap(login, app.getString(R.string.a1_get_code));
        AppFlow.settle();
        ((EditText) login.findViewById(R.id.code_input)).setText(ApiServer.sentCode(email));
        ((EditText) login.findViewById(R.id.password_input)).setText("secret1");
        AppFlow.tap(login, app.getString(R.string.a1_register));
        AppFlow.settle();
        assertEquals(app.getString(R.string.regSuccess), ShadowToast.getTextOfLatestToast());

        // Back returns the same activity to login mode. The password is typed again, and login
        // uses the login_input field.
        AppFlow.tap(login, app.getString(R.string.back));
        AppFlow.settle();
        ((EditText) login.findViewById(R.id.login_input)).setText(email);
        ((EditText) login.findViewById(R.id.password_input)).setText("secret1");
        AppFlow.tap(login, app.getString(R.string.login));
        assertEquals(A1MainActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
