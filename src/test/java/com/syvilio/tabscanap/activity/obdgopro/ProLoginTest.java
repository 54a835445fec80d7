/*
 * Robolectric tests that press a form's button with the name field left empty and read the message
 * the screen puts in name_hint. The first presses log in; the second follows sign up into
 * ProRegisterActivity, taken with flow.nextStarted, and presses its own sign-up button.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Pro account: logging in or signing up without a name gets the name's message under the field. */
@RunWith(RobolectricTestRunner.class)
public class ProLoginTest {
    @Test
    public void emptyNameGetsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        ProLoginActivity login = (ProLoginActivity) flow.show(new Intent(app, ProLoginActivity.class));
        // assertTrue fails the test when no view shows the log-in label.
        assertTrue(AppFlow.click(login.getWindow().getDecorView(), app.getString(R.string.login)));
        // Lets the name check run before its message is read.
        AppFlow.settle();
        assertEquals(app.getString(R.string.user_unwrite), ((TextView) login.findViewById(R.id.name_hint)).getText().toString());
    }

    /** Signing up without a name gets the name's message, and no loading dialog stays over the form. */
    @Test
    public void emptyNameSignUpLeavesNoLoading() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        ProLoginActivity login = (ProLoginActivity) flow.show(new Intent(app, ProLoginActivity.class));
        assertTrue(AppFlow.click(login.getWindow().getDecorView(), app.getString(R.string.pro_sign_up)));
        // The sign-up press starts the register screen, shown here to drive its form.
        ProRegisterActivity register = (ProRegisterActivity) flow.show(flow.nextStarted());
        // The register form's button carries the same sign-up label.
        assertTrue(AppFlow.click(register.getWindow().getDecorView(), app.getString(R.string.pro_sign_up)));
        AppFlow.settle();
        // Registration shows error_username here, not the log-in screen's user_unwrite.
        assertEquals(app.getString(R.string.error_username), ((TextView) register.findViewById(R.id.name_hint)).getText().toString());
        // No loading dialog made, or one made but hidden, both pass; the null check comes first so
        // isShowing is never called on null.
        assertFalse(register.loadingDialog != null && register.loadingDialog.isShowing());
    }
}
