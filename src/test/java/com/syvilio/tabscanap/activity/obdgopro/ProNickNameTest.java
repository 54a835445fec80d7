/*
 * Opens the nickname change screen through AppFlow, then sets its input field first to empty and
 * then to a name, and checks that the confirm button follows the field: disabled while it is
 * empty, enabled once it holds text.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Account: the nickname can be confirmed only once one is typed. */
@RunWith(RobolectricTestRunner.class)
public class ProNickNameTest {
    @Test
    public void typedNameCanBeConfirmed() {
        Application app = RuntimeEnvironment.getApplication();
        ProNickNameChangeActivity change = (ProNickNameChangeActivity) new AppFlow(null).show(new Intent(app, ProNickNameChangeActivity.class));
        ((EditText) change.findViewById(R.id.nick_input)).setText("");
        assertFalse(change.findViewById(R.id.nick_sure).isEnabled());
        ((EditText) change.findViewById(R.id.nick_input)).setText("Ann");
        assertTrue(change.findViewById(R.id.nick_sure).isEnabled());
    }
}
