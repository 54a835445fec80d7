/*
 * Two paths lead out of the support page. Through the mine tab, it reaches HelpFeedbackActivity,
 * whose login prompt view must be visible for a user who has not logged in. Through the hotline
 * page, tapping a number must start a dial intent. For the second path, the shadow package manager
 * is first told that a dialer activity resolves that exact tel: intent, so the app finds an
 * activity to handle the dial.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Help and feedback: support on the "mine" tab opens the feedback form, which asks a logged-out user to log in first. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void feedbackAsksLoggedOutUserToLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        MainActivity main = (MainActivity) flow.show(new Intent(app, MainActivity.class));
        UserTaps.tap(main, R.string.mine_title);
        AppFlow.settle();
        AppFlow.tap(main, main.getString(R.string.support));
        Activity support = flow.show(flow.nextStarted());
        assertEquals(SupportActivity.class, support.getClass());
        UserTaps.tap(support, R.string.help_feedback);
        Activity feedback = flow.show(flow.nextStarted());
        assertEquals(HelpFeedbackActivity.class, feedback.getClass());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.go_login_root_view).getVisibility());
    }

    /** The hotline page lists the service numbers; tapping one opens the phone's dialer with it. */
    @Test
    public void hotlineNumberOpensTheDialer() {
        Application app = RuntimeEnvironment.getApplication();
        String number = app.getString(R.string.hotline_cen1_1);
        // This intent must match the one the hotline page starts, action and tel: data alike, or
        // the registered dialer would not resolve it.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // The registration is made before the support page opens, so the dialer is already known
        // when the number is tapped.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        AppFlow flow = new AppFlow(null);
        Activity support = flow.show(new Intent(app, SupportActivity.class));
        AppFlow.tap(support, support.getString(R.string.service_hotline));
        Activity hotline = flow.show(flow.nextStarted());
        // The number is tapped by its full shown text, spaces included.
        AppFlow.tap(hotline, number);
        Intent started = flow.nextStarted();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:" + number, started.getData().toString());
        // Spaces are removed before the global-number check, so a shown "12 34 56" is checked as
        // "123456"; the number itself is the failure message.
        assertTrue(number, PhoneNumberUtils.isGlobalPhoneNumber(number.replace(" ", "")));
    }
}
