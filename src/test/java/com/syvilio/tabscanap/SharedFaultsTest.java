package com.syvilio.tabscanap;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscanap.activity.normal.AppStoreActivity;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SharedFaultsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("server.data", "src/test/resources/shared-faults");
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + ApiServer.start(0) + "/");
        System.clearProperty("server.data");
    }

    @Test
    public void firstStartListsTheStoresApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        SPUtils.getInstance().put("serial", "A110000041100000");
        Activity store = flow.show(new Intent(app, AppStoreActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(store).contains("Ford diagnosis"));
        System.out.println("TEXTS1 " + AppFlow.texts(store));
        Activity store2 = flow.show(new Intent(app, AppStoreActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(store2).contains("Ford diagnosis"));
        System.out.println("TEXTS2 " + AppFlow.texts(store2));
    }
}
