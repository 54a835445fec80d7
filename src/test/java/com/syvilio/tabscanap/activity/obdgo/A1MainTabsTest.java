/*
 * Sets up a device with a flash feature and one shadow camera, shows the main activity, and checks
 * the layout of its tab bar. It then switches between Tools and Reports by tapping their titles
 * and reads the texts of each page. Last, it lights the torch from the Tools header and reads the
 * torch state back from the shadow CameraManager.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** The main screen's tab bar: Diagnose, Reports and Tools lie side by side and a tap on one shows its page. */
@RunWith(RobolectricTestRunner.class)
public class A1MainTabsTest {
    @Test
    public void tabsLieSideBySideAndOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // The device has a camera with a flash.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Camera "0" is registered in the shadow CameraManager so the torch has a device to
        // switch. The final assertion reads that camera's torch mode.
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        A1MainActivity main = (A1MainActivity) new AppFlow(null).show(new Intent(app, A1MainActivity.class));
        TabWidget tabs = main.tabHost.getTabWidget();
        assertEquals(3, tabs.getTabCount());
        // For tabs 1 and 2, each tab's left edge must be at or past the right edge of the tab
        // before it. This proves the three tabs lie in one row without overlapping, rather than
        // stacked.
        for (int i = 1; i < 3; i++) {
            assertTrue(tabs.getChildTabViewAt(i).getLeft() >= tabs.getChildTabViewAt(i - 1).getRight());
        }
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.diag_im)));

        AppFlow.tap(main, app.getString(R.string.main_tools));
        AppFlow.settle();
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.tools_pcbu)));
        AppFlow.tap(main, app.getString(R.string.main_report));
        AppFlow.settle();
        // The activity's currentTabTitle must follow the tap as well as the page that is shown.
        assertEquals(app.getString(R.string.main_report), main.currentTabTitle);
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.view_report)));
        // Back on Tools, the header's Flash lights the torch.
        AppFlow.tap(main, app.getString(R.string.main_tools));
        // Flash is found by its text in the Tools header. The result is checked only through the
        // shadow camera registered above.
        AppFlow.tap(main, app.getString(R.string.insure_flash));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }
}
