/*
 * Checks app updates for the A1 screens against a test server. The splash must go straight to
 * A1MainActivity with no update texts, and the update page's check must show the latest-version
 * toast. With no active network, a BaseDialog must carry noInternet. A second server over the
 * updates data must lead to a downloaded file that is handed to the installer.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import java.io.File;
import java.io.IOException;

import app.dialog2.BaseDialog;
import navigation.ActivityNavigator;

/**
 * App update: settings open the update screen, whose check finds the installed version the latest; offline it says so;
 * a newer version on the server is downloaded and handed to the system's installer.
 */
@RunWith(RobolectricTestRunner.class)
public class A1AppUpdateTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // The class-wide server is started only when app.baseUrl is unset, so a run that sets it
        // keeps that address.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    @Test
    public void splashOffersNoUpdateWhenTheAppIsTheLatest() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity splash = flow.show(new Intent(app, A1SplashActivity.class));
        assertFalse(AppFlow.texts(splash).contains(app.getString(R.string.update)));
        assertFalse(AppFlow.texts(splash).contains(app.getString(R.string.a1_update_later)));
        // The splash itself shows no update prompt, so the next started intent's component must
        // already name A1MainActivity.
        assertEquals(A1MainActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkFindsTheLatestVersion() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity setting = flow.show(new Intent(app, A1SettingActivity.class));
        AppFlow.tap(setting, app.getString(R.string.main_update));
        Activity update = flow.show(flow.nextStarted());
        assertEquals(A1AppUpdateActivity.class, update.getClass());
        AppFlow.tap(update, app.getString(R.string.a1_check_update));
        AppFlow.settle();
        // The check's result comes as a toast, read after settle, and must equal
        // latest_version_of_apk.
        assertEquals(app.getString(R.string.latest_version_of_apk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineCheckSaysNoInternet() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is set before the update page opens, so its check runs offline
        // from the start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity update = new AppFlow(null).show(new Intent(app, A1AppUpdateActivity.class));
        AppFlow.tap(update, app.getString(R.string.a1_check_update));
        AppFlow.settle();
        assertEquals(app.getString(R.string.noInternet),
                ((BaseDialog) ShadowDialog.getLatestDialog()).contentText.getText().toString());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The current app.baseUrl is saved so the finally block can put it back after the test.
        String base = System.getProperty("app.baseUrl");
        // A server whose data hold a newer app; the app took its address at start, so it is pointed there too.
        ActivityNavigator.baseUrl = AppFlow.startServer("src/test/resources/updates");
        try {
            AppFlow flow = new AppFlow(null);
            A1AppUpdateActivity update = (A1AppUpdateActivity) flow.show(new Intent(app, A1AppUpdateActivity.class));
            AppFlow.tap(update, app.getString(R.string.a1_check_update));
            AppFlow.settle();
            // The update button is looked up inside the dialog's own view tree. The next started
            // intent must carry the APK MIME type, and the file at downloadDir plus apkFileName
            // must be non-empty, so the download finished before the hand-over.
            AppFlow.tap(update.updateDialog.getWindow().getDecorView(), app.getString(R.string.update));
            Intent install = flow.nextStarted();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(new File(update.downloadDir + update.apkFileName).length() > 0);
        } finally {
            System.setProperty("app.baseUrl", base);
        }
    }
}
