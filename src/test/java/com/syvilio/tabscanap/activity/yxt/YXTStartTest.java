/*
 * Sets up the YXT edition and opens each home tile in turn. The test first seeds preferences and
 * the greenDAO tables with a VCI serial, an installed app version and one local car, and extracts
 * the level-to-car database. It then plugs the VCI in and shows YXTMainActivity. Each tile tap is
 * followed by showing the activity it started and checking its class or texts. The server answers
 * from the auto-diag resource folder, and AppFlow.unplug after each test undoes plugIn.
 */
package com.syvilio.tabscanap.activity.yxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.activity.normal.CarLampActivity;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.activity.normal.VciActivity;

import java.io.IOException;
import java.util.List;

/**
 * YXT edition: from its start, logged in with the VCI plugged in, the Full diagnosis tile reads the VIN and then
 * leaves "Locating…" for the car list (the installed, up-to-date app of the VIN's brand, to run), Coding opens the
 * local diagnosis list, the lamp tile its screen, the header's VCI button the VCI screen.
 */
@RunWith(RobolectricTestRunner.class)
public class YXTStartTest {
    /** The VCI's apps on the server (Ford and Toyota) and the look-up of the engine's VIN (a Ford). */
    @BeforeClass
    public static void startServer() throws IOException {
        // Started without checking app.baseUrl, so this class always gets the responses kept in
        // the auto-diag folder.
        AppFlow.startServer("src/test/resources/auto-diag");
    }

    @After
    public void unplug() {
        AppFlow.unplug();
    }

    @Test
    public void tilesOpenAutoAndLocalDiagnosisAndLamps() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The VCI's serial; Ford's app installed at the server's version; the VIN's level is a Ford in the shipped car table.
        SPUtils.getInstance().put("serial", "A110000041100000");
        // The key carries the region code, so the installed-version map is found only for the
        // current region; it maps the app's code to its version.
        SPUtils.getInstance().put("LocalVer" + AppPreferences.getRegionCode(), "{\"tabscanapford\":\"1.00\"}");
        // Both tables are emptied first, so the single car inserted below is the only local car
        // the screens can find.
        DatabaseManager.getDaoSession().getSoftwareProductVersionDao().deleteAll();
        DatabaseManager.getDaoSession().getLocalCarDao().deleteAll();
        LocalCar ford = new LocalCar();
        ford.setCarCode("TabScanAPFord");
        ford.setNameWithLan("{\"en\":\"Ford\"}");
        DatabaseManager.getDaoSession().getLocalCarDao().insert(ford);
        // The raw resource is written out as levelidtocar.db, which the VIN look-up reads to turn
        // the level into a brand.
        DatabaseManager.extractDbFile(R.raw.levelidtocar, "levelidtocar.db");
        // The VCI is plugged in before the home is shown, so the tiles act as they do with a
        // connected VCI.
        AppFlow.plugIn();
        Activity home = flow.show(new Intent(app, YXTMainActivity.class));
        View tiles = home.getWindow().getDecorView();

        AppFlow.tap(tiles, app.getString(R.string.all_diag));
        Activity auto = flow.show(flow.nextStarted());
        assertEquals(AutoDiagActivity.class, auto.getClass());
        // The VIN area turning GONE marks the end of reading, for up to 15 seconds; after that the
        // locating text must already be gone.
        AppFlow.waitFor(15000, () -> auto.findViewById(R.id.layout_autovin).getVisibility() == View.GONE);
        assertFalse(AppFlow.texts(auto).contains(app.getString(R.string.car_locating)));
        View list = auto.findViewById(R.id.list_app);
        // The list must show the VIN brand's row with its run button, and not Toyota's, although
        // the server offers both apps.
        AppFlow.waitFor(15000, () -> AppFlow.texts(list).containsAll(List.of("Ford", app.getString(R.string.run_car))));
        assertFalse(AppFlow.texts(list).contains("Toyota diagnosis"));

        AppFlow.tap(tiles, app.getString(R.string.diag_coding));
        Activity local = flow.show(flow.nextStarted());
        assertEquals(LocalDiagActivity.class, local.getClass());
        // The default of 0 makes the check fail when the extra is missing, not only when it holds
        // another mode.
        assertEquals(2, local.getIntent().getIntExtra("ModeType", 0));

        AppFlow.tap(tiles, app.getString(R.string.instrument_lamp));
        assertEquals(CarLampActivity.class, flow.show(flow.nextStarted()).getClass());
        // UserTaps.tap takes a string resource id rather than the text, unlike AppFlow.tap.
        UserTaps.tap(home, R.string.edition_home_vci);
        assertEquals(VciActivity.class, flow.show(flow.nextStarted()).getClass());
    }
}
