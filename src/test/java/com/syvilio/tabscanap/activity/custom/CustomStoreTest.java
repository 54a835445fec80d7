/*
 * Drives the custom edition's store and settings screens through AppFlow against a server started
 * once for the class from a shared data folder, unplugging after every test. The first test checks
 * the store's tabs and that About is launched from settings. The second deletes the car folders,
 * stores a serial, logs in, plugs in and enters through ExternalActivity with an update action. It
 * then follows the launched store through Get until the car's VerInfo.ini appears and its row
 * moves to the Installed tab.
 */
package com.syvilio.tabscanap.activity.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.normal.SettingAboutActivity;
import com.syvilio.tabscanap.fragment.custom.A1AppManagerFragment;
import com.syvilio.tabscanap.util.ProductConstants;
import com.syvilio.tabscanap.util.TabScanDirectory;

import java.io.File;
import java.io.IOException;

/**
 * Custom edition: the app store shows its store and installed tabs; the settings list opens About; started by its host
 * on a fresh install, its store's Get unpacks a car, which leaves the store's list for the Installed tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomStoreTest {
    /** The VCI's store apps (Ford and Toyota) on the server stand-in. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Started once, so both tests share one server state; the relative path resolves against
        // the test run's working directory.
        AppFlow.startServer("src/test/resources/shared-faults");
    }

    @After
    public void unplug() {
        // Runs after each test, so the second test's plug-in does not carry over into a later
        // test.
        AppFlow.unplug();
    }

    @Test
    public void storeTabsAndSettingsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity store = flow.show(new Intent(app, CustomAppStoreActivity.class));
        // The store's tab titles: index 0 is the store tab and index 1 the Installed tab, whose
        // title is also its fragment's tag.
        String[] titles = app.getResources().getStringArray(R.array.a1_app_store_title);
        assertTrue(AppFlow.texts(store).contains(titles[0]));
        AppFlow.tap(store, titles[1]);
        // Lets the tab switch's fragment work run before the fragment is looked up by its tag.
        AppFlow.settle();
        assertTrue(((FragmentActivity) store).getSupportFragmentManager()
                .findFragmentByTag(titles[1]) instanceof A1AppManagerFragment);

        Activity setting = flow.show(new Intent(app, CustomSettingActivity.class));
        AppFlow.tap(setting, app.getString(R.string.tabscan_setting_about));
        // About is only checked through the next started intent's component; it is never shown.
        assertEquals(SettingAboutActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void hostStartOnAFreshInstallGetsACarThatInstalledLists() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // A fresh install, the launcher never opened: no cars' folders yet, no car scan under way.
        FileUtils.delete(TabScanDirectory.getTabScanPath() + "/VehDiag/");
        FileUtils.delete(TabScanDirectory.getTabScanPath() + "/VehService/");
        ProductConstants.localCarRefreshing = false;
        SPUtils.getInstance().put("serial", "A110000041100000");
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        // The nanoTime part gives each run a new account, so a repeated run never collides with
        // one already registered.
        AppFlow.logIn("host" + System.nanoTime() + "@example.org");
        AppFlow.plugIn();
        // Entered the way its host starts it, with the update-car action; the store it launches is
        // then taken by AppFlow.started and shown.
        flow.show(new Intent(app, ExternalActivity.class).putExtra("ExtraAction", "Mode_UpdateCar"));
        Activity store = flow.show(AppFlow.started(CustomAppStoreActivity.class));
        // The store list fills from the server asynchronously, so the test polls up to 10 s for
        // the Ford row.
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
        // Get is tapped inside the Ford row only, since other rows carry the same label.
        AppFlow.tap(fordRow(store), app.getString(R.string.toGet));
        // Installing is done when the car's VerInfo.ini exists under VehDiag; 20 s leaves time to
        // download and unpack.
        AppFlow.waitFor(20000, () -> new File(TabScanDirectory.getTabScanDir(), "VehDiag/Ford/VerInfo.ini").isFile());
        // Once installed, the version leaves the store's list for the Installed tab.
        AppFlow.waitFor(20000, () -> !AppFlow.texts(store).contains("Ford diagnosis"));
        String installed = app.getResources().getStringArray(R.array.a1_app_store_title)[1];
        AppFlow.tap(store, installed);
        AppFlow.settle();
        // The Installed fragment's own view is searched, so text still left in the store list
        // cannot satisfy the wait.
        View list = ((FragmentActivity) store).getSupportFragmentManager().findFragmentByTag(installed).getView();
        AppFlow.waitFor(10000, () -> AppFlow.texts(list).contains("Ford diagnosis"));
    }

    /**
     * Returns the first view that is a direct RecyclerView child (a list row) and whose texts
     * include the Ford name.
     */
    private static View fordRow(Activity store) {
        return AppFlow.find(store.getWindow().getDecorView(),
                v -> v.getParent() instanceof RecyclerView && AppFlow.texts(v).contains("Ford diagnosis"));
    }
}
