package com.syvilio.tabscanap.fragment.zq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.LoginActivity;

/** ZQ home: logged out, the home shows the login prompt, which opens login. */
@RunWith(RobolectricTestRunner.class)
public class ZQMainTest {
    @Test
    public void loggedOutHomeLeadsToLogin() {
        new AppFlow(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZQMainFragment home = new ZQMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        AppFlow.settle();
        View toLogin = home.getView().findViewById(R.id.to_login);
        assertEquals(View.VISIBLE, toLogin.getVisibility());
        toLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
