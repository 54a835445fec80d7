package com.syvilio.tabscanap.activity.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.SettingAboutActivity;
import com.syvilio.tabscanap.fragment.custom.A1AppManagerFragment;

import java.io.IOException;

/**
 * Custom edition: the app store shows its store and installed tabs, and a version that Get installs moves to the
 * installed tab; the settings list opens About. The server stand-in runs on src/test/resources/shared-faults.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomStoreTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer("src/test/resources/shared-faults");
    }

    @Test
    public void storeTabsAndSettingsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity store = flow.show(new Intent(app, CustomAppStoreActivity.class));
        String[] titles = app.getResources().getStringArray(R.array.a1_app_store_title);
        assertTrue(AppFlow.texts(store).contains(titles[0]));
        AppFlow.tap(store, titles[1]);
        AppFlow.settle();
        assertTrue(((androidx.fragment.app.FragmentActivity) store).getSupportFragmentManager()
                .findFragmentByTag(titles[1]) instanceof A1AppManagerFragment);

        Activity setting = flow.show(new Intent(app, CustomSettingActivity.class));
        AppFlow.tap(setting, app.getString(R.string.tabscan_setting_about));
        assertEquals(SettingAboutActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void getMovesTheAppToInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        SPUtils.getInstance().put("serial", "A110000041100000");
        Activity store = flow.show(new Intent(app, CustomAppStoreActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
        View ford = AppFlow.find(store.getWindow().getDecorView(),
                v -> v.getParent() instanceof RecyclerView && AppFlow.texts(v).contains("Ford diagnosis"));
        AppFlow.tap(ford, app.getString(R.string.toGet));
        // Once installed, the version leaves the store's list for the Installed tab.
        AppFlow.waitFor(20000, () -> !AppFlow.texts(store).contains("Ford diagnosis"));
        AppFlow.tap(store, app.getResources().getStringArray(R.array.a1_app_store_title)[1]);
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
    }
}
