/*
 * Types three keys on the PCBU keypad and checks that each one fills the next code field in order.
 * It then presses delete and checks that the last field is cleared.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;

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

/** PCBU: the keypad fills the code fields one by one, and delete takes back the last key. */
@RunWith(RobolectricTestRunner.class)
public class A1PcbuTest {
    @Test
    public void keypadFillsTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        Activity pcbu = new AppFlow(null).show(new Intent(app, A1PCBUActivity.class));
        // Settling after every key lets each press land before the next one. The order fixes the
        // field for each key: P goes to ed1, 0 to ed2 and 3 to ed3.
        AppFlow.tap(pcbu, "P");
        AppFlow.settle();
        AppFlow.tap(pcbu, "0");
        AppFlow.settle();
        AppFlow.tap(pcbu, "3");
        AppFlow.settle();
        assertEquals("P", ((TextView) pcbu.findViewById(R.id.pcbu_ed1)).getText().toString());
        assertEquals("0", ((TextView) pcbu.findViewById(R.id.pcbu_ed2)).getText().toString());
        assertEquals("3", ((TextView) pcbu.findViewById(R.id.pcbu_ed3)).getText().toString());
        // Only ed3 is checked after delete, because that field holds the last key.
        AppFlow.tap(pcbu, app.getString(R.string.delete));
        AppFlow.settle();
        assertEquals("", ((TextView) pcbu.findViewById(R.id.pcbu_ed3)).getText().toString());
    }
}
