/*
 * Empties the brand version table, inserts one FORD version, opens the test version screen, and
 * checks that its row shows the version. Tapping the row's delete must then leave the adapter with
 * no items.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.database.BrandVer;
import com.syvilio.tabscanap.util.DatabaseManager;

/** Test version: an installed brand software is listed with its version, and deleting it takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class ProTestVersionTest {
    @Test
    public void installedVersionIsListedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The databases folder is shared with other tests' runs (coding programs install their brands' versions).
        DatabaseManager.getDaoSession().getBrandVerDao().deleteAll();
        // The table was emptied just before, so the screen's list is built from this one row.
        DatabaseManager.getDaoSession().getBrandVerDao().insert(new BrandVer(null, "OBDGOPRO", "FORD", "1.02"));
        ProTestVersionActivity versions = (ProTestVersionActivity) flow.show(new Intent(app, ProTestVersionActivity.class));
        // The current_version string is joined to the version with no separator, as the screen
        // shows it.
        assertTrue(AppFlow.texts(versions).toString(), AppFlow.texts(versions).contains(app.getString(R.string.current_version) + "1.02"));
        ((ViewGroup) versions.binding.recycle.getChildAt(0)).findViewById(R.id.delete).performClick();
        AppFlow.settle();
        // An item count of zero after settling shows the row was removed from the adapter, not
        // only hidden.
        assertEquals(0, versions.binding.recycle.getAdapter().getItemCount());
    }
}
