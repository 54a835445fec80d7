/*
 * Opens MainActivity and taps the code tile to start PCBUActivity, then spells P, 0, 4 and 2 on
 * its keypad. It extracts the trouble code database again before the fifth key, so the completed
 * code P0420 is looked up in a fresh copy. Finally it checks that the result shows the code and
 * its description.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.DatabaseManager;

/** Code lookup: the home tab's tile opens the keypad, whose keys spell a trouble code that is looked up in the app's code file. */
@RunWith(RobolectricTestRunner.class)
public class CodeLookupTest {
    @Test
    public void keypadCodeIsLookedUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.tools_pcbu);
        Activity pcbu = flow.show(flow.nextStarted());
        assertEquals(PCBUActivity.class, pcbu.getClass());
        // These four keys are only the prefix; the fifth key below completes P0420.
        for (int key : new int[]{R.string.normal_pcbu_key_p, R.string.normal_pcbu_key_0, R.string.normal_pcbu_key_4, R.string.normal_pcbu_key_2}) {
            UserTaps.tap(pcbu, key);
            // Settles after each key, so the taps are handled in order.
            AppFlow.settle();
        }
        // Test runs share the databases folder: the app's trouble code file is put there again.
        DatabaseManager.extractDbFile(R.raw.syvilio_dtc, "syvilio_dtc.db");
        UserTaps.tap(pcbu, R.string.normal_pcbu_key_0);
        AppFlow.settle();
        String result = ((TextView) pcbu.findViewById(R.id.search_result)).getText().toString();
        // The result text is also the failure message.
        assertTrue(result, result.contains("P0420") && result.contains("Catalyst System Efficiency Below Threshold (Bank 1)"));
    }
}
