/*
 * Tests of the Pro password reset against a server started once for the class. code polls the
 * server for the verification code last sent to a contact. The reset test first registers an
 * account with a mailed code, then waits for that code to be used up, so the next code it reads is
 * the one sent by the forgot-password screen. The second test checks the message given when a code
 * is asked for without a name.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.IOException;

import app.core.RegisterRepository;
import server.ApiServer;

/** Pro account: a forgotten password is reset with the code the server mails; an empty name gets its message. */
@RunWith(RobolectricTestRunner.class)
public class ProFindPwdTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    /** Waits up to 10 s of real time for the code the server sent to contact. */
    private static String code(String contact) {
        // Returns null if no code has arrived after twenty settles; the value is read once more
        // after the loop so the latest state is returned.
        for (int i = 0; i < 20 && ApiServer.sentCode(contact) == null; i++) AppFlow.settle();
        return ApiServer.sentCode(contact);
    }

    @Test
    public void passwordIsResetWithTheMailedCode() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        ProLoginActivity login = (ProLoginActivity) flow.show(new Intent(app, ProLoginActivity.class));
        RegisterRepository.getInstance().sendVerificationCode("lost@example.org", false);
        // Registration has to use the code that was just mailed, so it waits on code for the same
        // contact.
        RegisterRepository.getInstance().register("lost@example.org", code("lost@example.org"), "secret1", "", false);
        // The server uses the code up once the account is made.
        for (int i = 0; i < 10 && ApiServer.sentCode("lost@example.org") != null; i++) AppFlow.settle();

        assertTrue(AppFlow.click(login.getWindow().getDecorView(), app.getString(R.string.forgetPwd)));
        ProFindPwdActivity find = (ProFindPwdActivity) flow.show(flow.nextStarted());
        ((EditText) find.findViewById(R.id.find_pwd_input)).setText("lost@example.org");
        // This button asks the server to mail a reset code to the name typed above.
        assertTrue(AppFlow.click(find.getWindow().getDecorView(), app.getString(R.string.a1_code)));
        AppFlow.settle();
        ((EditText) find.findViewById(R.id.code_input)).setText(code("lost@example.org"));
        ((EditText) find.findViewById(R.id.password_input)).setText("secret2");
        assertTrue(AppFlow.click(find.getWindow().getDecorView(), app.getString(R.string.pro_reset_password)));
        // Settles up to five times while the screen has not yet finished after the reset.
        for (int i = 0; i < 5 && !find.isFinishing(); i++) AppFlow.settle();
        assertEquals(app.getString(R.string.reSetPwdSuccess), ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());
    }

    @Test
    public void codeForAnEmptyNameGetsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ProFindPwdActivity find = (ProFindPwdActivity) new AppFlow(null).show(new Intent(app, ProFindPwdActivity.class));
        assertTrue(AppFlow.click(find.getWindow().getDecorView(), app.getString(R.string.a1_code)));
        AppFlow.settle();
        // The expected message depends on the app language: in English it asks for an email,
        // otherwise it gives the user-name error.
        String expected = app.getString(AppPreferences.isEnLanguage() ? R.string.reg_email : R.string.error_username);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
