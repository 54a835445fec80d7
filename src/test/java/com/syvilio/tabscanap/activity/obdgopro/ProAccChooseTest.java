/*
 * Opens the acceleration choice screen straight from an Intent, with no server or car set up. It
 * checks that the screen's viewModel field is set and that its texts include the choice title.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Acceleration tests: the choice screen opens with its title and its view model in place. */
@RunWith(RobolectricTestRunner.class)
public class ProAccChooseTest {
    @Test
    public void choiceScreenOpens() {
        Application app = RuntimeEnvironment.getApplication();
        ProAccChooseActivity choose = (ProAccChooseActivity) new AppFlow(null).show(new Intent(app, ProAccChooseActivity.class));
        assertNotNull(choose.viewModel);
        // The full list of texts is the failure message, so a miss prints everything shown.
        assertTrue(AppFlow.texts(choose).toString(), AppFlow.texts(choose).contains(app.getString(R.string.acc_model_choose)));
    }
}
