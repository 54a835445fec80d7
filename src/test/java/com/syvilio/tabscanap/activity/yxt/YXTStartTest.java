package com.syvilio.tabscanap.activity.yxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.activity.normal.CarLampActivity;

/**
 * YXT edition: from its start, logged in with the VCI plugged in, the Full diagnosis tile reads the VIN and then
 * leaves "Locating…" for the car list, Coding opens the local diagnosis list, the lamp tile its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class YXTStartTest {
    @After
    public void unplug() {
        AppFlow.unplug();
    }

    @Test
    public void tilesOpenAutoAndLocalDiagnosisAndLamps() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        AppFlow.plugIn();
        Activity home = flow.show(new Intent(app, YXTMainActivity.class));
        View tiles = home.getWindow().getDecorView();

        AppFlow.tap(tiles, app.getString(R.string.all_diag));
        Activity auto = flow.show(flow.nextStarted());
        assertEquals(AutoDiagActivity.class, auto.getClass());
        AppFlow.waitFor(15000, () -> auto.findViewById(R.id.layout_autovin).getVisibility() == View.GONE);
        assertFalse(AppFlow.texts(auto).contains(app.getString(R.string.car_locating)));

        AppFlow.tap(tiles, app.getString(R.string.diag_coding));
        Activity local = flow.show(flow.nextStarted());
        assertEquals(LocalDiagActivity.class, local.getClass());
        assertEquals(2, local.getIntent().getIntExtra("ModeType", 0));

        AppFlow.tap(tiles, app.getString(R.string.instrument_lamp));
        assertEquals(CarLampActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
