package com.syvilio.tabscanap.activity.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.SettingAboutActivity;
import com.syvilio.tabscanap.fragment.custom.A1AppManagerFragment;

/** Custom edition: the app store shows its store and installed tabs; the settings list opens About. */
@RunWith(RobolectricTestRunner.class)
public class CustomStoreTest {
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
}
