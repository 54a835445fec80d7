/*
 * Robolectric tests of the add-car form against the server that A1RegisterTest starts, each logged
 * in as a new account. One test types a VIN the server decodes and saves; the other types a VIN it
 * cannot decode, fills brand and model from rows the test puts into the screen's own vehicle
 * database, and turns the year wheel by touch events. GaragePresenter.INSTANCE is shared across
 * tests, so @After clears its current car and list and logs out.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.intent.GarageEditIntent;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.database.VehicleModelsCN;
import com.syvilio.tabscanap.database.VehicleModelsEN;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.widget.hardcustom.YearPicker;

import app.core.GaragePresenter;

/**
 * Garage: a VIN the server decodes fills brand, model and year, and the saved car becomes the current
 * one; after a VIN it cannot decode, brand and model are picked from the vehicle catalogue and the
 * year on the year wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class A1GarageAddCarTest {
    @BeforeClass
    public static void startServer() throws Exception {
        A1RegisterTest.startServer();
    }

    @After
    public void logOut() {
        AppPreferences.setLoginState(false);
        // The presenter is a singleton that outlives each test, so its car and list would
        // otherwise reach the next one.
        GaragePresenter.INSTANCE.currentGarage = null;
        GaragePresenter.INSTANCE.garages.clear();
    }

    /** Clicks the item in the list the screen shows. */
    private static void pick(A1GarageAddCarActivity addCar, String item) {
        // Settles first so the dialog's list holds its rows, then searches only the children that
        // are laid out and visible.
        AppFlow.settle();
        RecyclerView list = addCar.carDialog.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_car);
            if (name.getVisibility() == View.VISIBLE && item.contentEquals(name.getText())) {
                name.performClick();
                AppFlow.settle();
                return;
            }
        }
        // Fails loudly when no row matches, instead of leaving the form half filled.
        throw new AssertionError(item + " is not listed");
    }

    /** Logged in, the add-car form as the report tab opens it. */
    private static A1GarageAddCarActivity addCarScreen(AppFlow flow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        flow.show(new Intent(app, A1LoginOrRegisterActivity.class));
        AppFlow.logIn("garage" + System.nanoTime() + "@example.org");
        GarageEditIntent edit = new GarageEditIntent();
        // The add-car flag goes in the "GarageEditIntent" extra, which opens the form for a new
        // car rather than for editing.
        edit.setAddCar(true);
        return (A1GarageAddCarActivity) flow.show(
                new Intent(app, A1GarageAddCarActivity.class).putExtra("GarageEditIntent", edit));
    }

    @Test
    public void decodedVinIsSavedAsTheCurrentCar() throws Exception {
        A1GarageAddCarActivity addCar = addCarScreen(new AppFlow(null));
        // An empty form can't be saved.
        assertFalse(addCar.carBinding.sureButton.isEnabled());
        addCar.carBinding.vinEdit.setText("WF0XXXGCDX1234567");
        // Settling lets the VIN decode fill brand, model and year.
        AppFlow.settle();
        assertEquals("Ford Focus 2018", addCar.carBinding.brandEdit.getText() + " "
                + addCar.carBinding.modelEdit.getText() + " " + addCar.carBinding.yearEdit.getText());
        AppFlow.tap(addCar, RuntimeEnvironment.getApplication().getString(R.string.save));
        AppFlow.settle();
        assertTrue(addCar.isFinishing());
        // Saving makes the car the presenter's current one, so it is read from there and not from
        // the form.
        Garage car = GaragePresenter.INSTANCE.currentGarage;
        assertEquals("WF0XXXGCDX1234567 Ford Focus 2018",
                car.getVin() + " " + car.getCarbrand() + " " + car.getModel() + " " + car.getYear());
    }

    @Test
    public void brandAndModelArePickedFromTheCatalogue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        A1GarageAddCarActivity addCar = addCarScreen(new AppFlow(null));
        addCar.carBinding.vinEdit.setText("WVWZZZ1KZ8W000001");
        AppFlow.settle();
        // The brand field shows once the VIN cannot be decoded, so the catalogue path is open.
        assertEquals(View.VISIBLE, addCar.carBinding.brandLayout.getVisibility());
        // The device's vehicle catalogue, which the screen has open, holds one model.
        DaoSession catalogue = new DaoMaster(addCar.database).newSession();
        // insertOrReplace with a fixed id 1 keeps one row per table even when the test runs again.
        catalogue.getVehicleModelsENDao().insertOrReplace(new VehicleModelsEN(1L, "Ford", "Focus", "80", "0"));
        catalogue.getVehicleModelsCNDao().insertOrReplace(new VehicleModelsCN(1L, "Ford", "Focus", "80", "0"));
        AppFlow.tap(addCar, app.getString(R.string.brand));
        pick(addCar, "Ford");
        AppFlow.tap(addCar, app.getString(R.string.model));
        pick(addCar, "Focus");
        AppFlow.tap(addCar, app.getString(R.string.year_hint1));
        AppFlow.settle();
        // The wheel is dragged down until 2018 sits in its middle, then let go.
        YearPicker wheel = addCar.yearPicker.findViewById(R.id.year_picker);
        // Each move drags the wheel 1 pixel further down, starting from y 0, until the selected
        // year is 2018 or less; UP then releases it at that point.
        float y = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        while (wheel.getSelectedYear() > 2018) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, ++y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, y, 0));
        // OK is in the picker dialog's window, so the tap searches that dialog's decor view.
        AppFlow.tap(addCar.yearPicker.getWindow().getDecorView(), app.getString(R.string.define));
        AppFlow.settle();
        assertEquals("Ford Focus 2018", addCar.carBinding.brandEdit.getText() + " "
                + addCar.carBinding.modelEdit.getText() + " " + addCar.carBinding.yearEdit.getText());
        // OK must also close the picker dialog.
        assertFalse(addCar.yearPicker.isShowing());
    }
}
