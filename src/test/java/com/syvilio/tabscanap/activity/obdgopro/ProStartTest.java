/*
 * Starts from the splash screen and follows the intent it starts once the version check returns,
 * expecting the Pro main screen with its Mine tab. With a car chosen and the VCI plugged in
 * through AppFlow, tapping the index tab's bonus tile must start the diagnosis screen with
 * GoodsName set to 'Free function'. The local server is started only when no app.baseUrl property
 * is set.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import java.io.IOException;

import app.core.CarSession;

/**
 * Pro start: the splash checks the version with the server, then opens the Pro main screen with its tabs, whose index
 * tab's Free function starts the server's bonus goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ProStartTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // A set app.baseUrl property means another server is used, so none is started here.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    @Test
    public void splashOpensMainWithTabs() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, ProSplashActivity.class));
        // The version check answers on the network thread: wait for the splash to move on.
        Intent next = flow.nextStarted();
        // Polls every 100 ms for at most 50 rounds, about 5 s in all, for the intent the splash
        // starts.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = flow.nextStarted();
        }
        Activity main = flow.show(next);
        assertEquals(ProMainActivity.class, main.getClass());
        assertTrue(AppFlow.texts(main).toString(), AppFlow.texts(main).contains(app.getString(R.string.mine_title)));

        // The index tab's Free function tile, for the chosen car with the VCI linked and logged in, starts the bonus
        // goods' diagnosis.
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        car.setCarMode("Focus");
        car.setYear("2018");
        // A car chosen by names here, not ids, and kept in the shared CarSession.
        CarSession.instance.vehicleStore.selectCar(car);
        AppFlow.plugIn();
        // unplug runs in finally, so a failed assertion leaves no VCI plugged in for later tests.
        try {
            // The bonus tile's text is waited on for up to 20000 ms before it is tapped.
            AppFlow.waitFor(20000, () -> AppFlow.texts(main).contains(app.getString(R.string.pro_index_bonus)));
            AppFlow.tap(main, app.getString(R.string.pro_index_bonus));
            assertEquals(ProDispDiagActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
            // GoodsName is static and is read right after the tap that started the diagnosis.
            assertEquals("Free function", JNIConstant.GoodsName);
        } finally {
            AppFlow.unplug();
        }
    }
}
