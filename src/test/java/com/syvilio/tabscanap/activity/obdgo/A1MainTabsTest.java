package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** The main screen's tab bar: Diagnose, Reports and Tools lie side by side and a tap on one shows its page. */
@RunWith(RobolectricTestRunner.class)
public class A1MainTabsTest {
    @Test
    public void tabsLieSideBySideAndOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        A1MainActivity main = (A1MainActivity) new AppFlow(null).show(new Intent(app, A1MainActivity.class));
        TabWidget tabs = main.tabHost.getTabWidget();
        assertEquals(3, tabs.getTabCount());
        for (int i = 1; i < 3; i++) {
            assertTrue(tabs.getChildTabViewAt(i).getLeft() >= tabs.getChildTabViewAt(i - 1).getRight());
        }
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.diag_im)));

        tap(main, app.getString(R.string.main_tools));
        AppFlow.settle();
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.tools_pcbu)));
        tap(main, app.getString(R.string.main_report));
        AppFlow.settle();
        assertEquals(app.getString(R.string.main_report), main.currentTabTitle);
        assertTrue(AppFlow.texts(main).contains(app.getString(R.string.view_report)));
    }

    /**
     * Taps the shown view that reads the word (an empty field reads its hint), or its nearest parent that takes the tap, as a user would: fails when
     * no shown view reads it or the view to tap has no size.
     */
    public static void tap(View root, String word) {
        View view = shown(root, word);
        assertNotNull("no shown view reads \"" + word + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + word + "\" has no size to tap", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("\"" + word + "\" does nothing", view.performClick());
    }

    public static void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    private static View shown(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint.
            if (word.contentEquals(text.length() > 0 || text.getHint() == null ? text.getText() : text.getHint())) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
