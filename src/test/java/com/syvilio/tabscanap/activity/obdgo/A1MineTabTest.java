/*
 * Drives the Tools tab while logged out. The lamp tile starts the car-lamp activity. A grid click
 * there opens a dialog titled with the matching lamp name. Back on the main activity, the personal
 * tile starts login.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Tools tab: the lamp tile opens the warning lamps, whose tap shows the lamp; logged out, the personal tile opens login. */
@RunWith(RobolectricTestRunner.class)
public class A1MineTabTest {
    @Test
    public void tilesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_tools));
        AppFlow.settle();
        AppFlow.tap(main, app.getString(R.string.tools_lamp));
        Activity lamp = flow.show(flow.nextStarted());
        assertEquals(A1CarLampActivity.class, lamp.getClass());
        ((GridView) lamp.findViewById(R.id.car_lamp)).performItemClick(null, 1, 1);
        AppFlow.settle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals(app.getResources().getStringArray(R.array.lamp_name)[1], title.getText().toString());
        // The main activity still shows the Tools tab after the lamp screen started, so the
        // personal tile can be tapped there.
        AppFlow.tap(main, app.getString(R.string.tools_personal));
        assertEquals(A1LoginOrRegisterActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
