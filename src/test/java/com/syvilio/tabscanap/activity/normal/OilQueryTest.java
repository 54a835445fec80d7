/*
 * Exercises the oil query page against a test server started once for the class.
 * queryRearWheelDriveCar sets the login state and opens MainActivity. It clicks the oil query
 * tile, types a VIN into the field found by its hint, clicks Query, and waits for the gearbox oil
 * text. Both tests share that path and check the rear axle row, and the second follows that row
 * into ZoomViewActivity. type and field find the input by a depth-first search of the view tree.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.IOException;

/**
 * Oil query: a logged-in user taps the home tab's oil query tile and queries a rear-wheel-drive car's
 * VIN; the result lists the axle and gearbox oils (whose rows the query once cast to the wrong view type), and the
 * rear axle oil's picture opens, loaded, in the zoom view.
 */
@RunWith(RobolectricTestRunner.class)
public class OilQueryTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // Started before any test, since both the query and the picture download go to it; that is
        // why both waits allow 10000 ms.
        AppFlow.startServer();
    }

    @Test
    public void rearWheelDriveVinShowsItsAxleAndGearboxOils() {
        Activity oil = queryRearWheelDriveCar(new AppFlow(null));
        assertTrue(AppFlow.texts(oil).contains(oil.getString(R.string.normal_oil_rear_axle)));
    }

    @Test
    public void rearAxleOilPictureLoadsInTheZoomView() {
        AppFlow flow = new AppFlow(null);
        Activity oil = queryRearWheelDriveCar(flow);
        // click's boolean result is asserted, so a missing rear axle row fails here instead of
        // leaving the zoom screen unstarted.
        assertTrue(AppFlow.click(oil.getWindow().getDecorView(), oil.getString(R.string.normal_oil_rear_axle)));
        ZoomViewActivity zoom = (ZoomViewActivity) flow.show(AppFlow.started(ZoomViewActivity.class));
        // The picture loads asynchronously. Once the image view holds a drawable, the error view
        // and mShapeDialogLl must both be GONE.
        AppFlow.waitFor(10000, () -> zoom.mZoomImageView.getDrawable() != null);
        assertEquals(View.GONE, zoom.mErrorView.getVisibility());
        assertEquals(View.GONE, zoom.mShapeDialogLl.getVisibility());
    }

    /** From the home tab, as a logged-in user: the oil query tile, a rear-wheel-drive car's VIN, Query. */
    private static Activity queryRearWheelDriveCar(AppFlow flow) {
        // The login state is set before MainActivity is shown; the class description has the query
        // made as a logged-in user.
        AppPreferences.setLoginState(true);
        Application app = RuntimeEnvironment.getApplication();
        Activity main = flow.show(new Intent(app, MainActivity.class));
        assertTrue(AppFlow.click(main.getWindow().getDecorView(), app.getString(R.string.home_oil_query)));
        Activity oil = flow.show(flow.nextStarted());
        assertEquals(OilQueryActivity.class, oil.getClass());
        type(oil, R.string.vin_empty, "WBA8E9C50GK000001");
        assertTrue(AppFlow.click(oil.getWindow().getDecorView(), app.getString(R.string.query)));
        // Returns only once the gearbox oil label is shown, so callers can look for the rear axle
        // row at once; the wait fails after 10000 ms.
        AppFlow.waitFor(10000, () -> AppFlow.texts(oil).contains(app.getString(R.string.normal_oil_gearbox)));
        return oil;
    }

    /** Types the text into the field that shows the hint, as a user would. */
    static void type(Activity screen, int hint, String text) {
        // If no field shows the hint, field returns null and the next line throws a
        // NullPointerException.
        EditText field = field(screen.getWindow().getDecorView(), screen.getString(hint));
        // Focus is requested before setText, as a user's tap on the field would give it.
        field.requestFocus();
        field.setText(text);
    }

    /**
     * The view itself is checked first, then each child in order, so the first EditText in layout
     * order whose hint has the same characters wins. The loop condition tests instanceof on each
     * pass, so a leaf view runs no iterations and yields null.
     */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
