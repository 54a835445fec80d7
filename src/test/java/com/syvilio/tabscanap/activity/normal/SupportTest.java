package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
}
