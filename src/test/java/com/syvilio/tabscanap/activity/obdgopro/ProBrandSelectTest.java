/*
 * Picks cars through the car dialog on the Pro home, reached by clicking the index fragment's
 * header title. The first test goes brand, back, close, then brand, model and year, and checks the
 * dialog's header title and the index title it leaves behind. The second test types a VIN and
 * waits for the confirm page to find its brand. The pickCar and click helpers are package-visible
 * so other tests pick cars the same way. They find a visible text by prefix, depth first, and
 * click its nearest clickable ancestor.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.ServerJobsTest;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;

import java.io.IOException;

import app.core.CarSession;

/** Vehicle coding: the car is picked on the Pro home by brand, model and year from the server's lists. */
@RunWith(RobolectricTestRunner.class)
public class ProBrandSelectTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @Test
    public void brandModelAndYearMakeTheCar() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity main = (FragmentActivity) new AppFlow(null).show(new Intent(app, ProMainActivity.class));
        ProIndexMain2Fragment index = null;
        // The index fragment is looked up among the activity's fragments; if several match, the
        // last one is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProIndexMain2Fragment) index = (ProIndexMain2Fragment) f;
        }
        index.getBinding().header.titleText.performClick();
        AppFlow.settle();
        // The dialog is read from CarSession after settling, because it exists only once the title
        // tap is handled.
        ProBrandSelectDialog dialog = CarSession.instance.brandSelectDialog;
        click(dialog.getWindow().getDecorView(), "Ford");
        // After a brand is picked, the header title shows that brand.
        assertEquals("Ford", dialog.headerTitle.getText().toString());
        // The header's left button reads Back past the brands, and there Close, which closes the dialog.
        UserTaps.tap(dialog.getWindow().getDecorView(), app.getString(R.string.back));
        assertEquals(app.getString(R.string.select_brand), dialog.headerTitle.getText().toString());
        UserTaps.tap(dialog.getWindow().getDecorView(), app.getString(R.string.a1_close));
        assertFalse(dialog.isShowing());
        // The dialog is reopened and re-read from CarSession, since the closed instance may not be
        // the one now shown.
        index.getBinding().header.titleText.performClick();
        AppFlow.settle();
        dialog = CarSession.instance.brandSelectDialog;
        click(dialog.getWindow().getDecorView(), "Ford");
        click(dialog.getWindow().getDecorView(), "Focus");
        assertEquals("Focus", dialog.headerTitle.getText().toString());
        // Picking the year closes the dialog and leaves the title as year, brand and model.
        click(dialog.getWindow().getDecorView(), "2019");
        assertFalse(dialog.isShowing());
        assertEquals("2019 Ford Focus", index.getBinding().header.titleText.getText().toString());
    }

    @Test
    public void aTypedVinGoesOnToItsConfirmPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The login comes first; the add-car row and the VIN page follow on the home screen.
        ServerJobsTest.logIn(flow, "vin@example.org");
        FragmentActivity main = (FragmentActivity) flow.show(new Intent(app, ProMainActivity.class));
        pickCar(main, app.getString(R.string.addcar));
        ProBrandSelectDialog dialog = CarSession.instance.brandSelectDialog;
        // The VIN is set straight on the edit field, with no typing events.
        dialog.vinPage.vinEdit.setText("WF0XXXGCDX1234567");
        click(dialog.getWindow().getDecorView(), app.getString(R.string.next));
        assertEquals(app.getString(R.string.confirm_car), dialog.headerTitle.getText().toString());
        // The brand for the VIN arrives later, so the test waits up to 10000 ms for brandSelected.
        AppFlow.waitFor(10000, () -> dialog.confirmPage.brandSelected);
        assertEquals("Ford", dialog.confirmPage.brandText.getText().toString());
        // Finishing the page and clearing the login state keep them from carrying into other
        // tests.
        main.finish();
        AppPreferences.setLoginState(false);
    }

    /** Picks the car on the Pro home: its header's title opens the car dialog, whose rows are clicked in turn. */
    static void pickCar(FragmentActivity main, String... rows) {
        // Every index fragment present has its title clicked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProIndexMain2Fragment) ((ProIndexMain2Fragment) f).getBinding().header.titleText.performClick();
        }
        AppFlow.settle();
        // The dialog is re-read for each row, so a dialog replaced between rows is still the one
        // clicked.
        for (String text : rows) click(CarSession.instance.brandSelectDialog.getWindow().getDecorView(), text);
    }

    /** Clicks the row of the shown text that starts with the given one, then lets the app answer. */
    static void click(View root, String text) {
        // A prefix match, so a row such as "2019 (K)" matches "2019"; the first visible match in
        // depth-first order wins.
        View found = find(root, text);
        assertNotNull(text, found);
        // Climbs to the nearest ancestor with a click listener, because a row's listener may sit
        // on its container rather than on the text; the climb stops at the root.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        AppFlow.settle();
    }

    private static View find(View v, String text) {
        // Views that are not VISIBLE are skipped along with their children, so hidden pages of the
        // dialog never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) {
            // Children are searched in index order, and the first match found anywhere below a
            // child ends the search.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
