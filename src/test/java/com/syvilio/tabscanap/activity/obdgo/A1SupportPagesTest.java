/*
 * Drives the support screens under Robolectric through AppFlow. Each test shows a screen from an
 * Intent and taps a view by its shown label. It then takes the Intent that tap started from the
 * flow, and either shows it as a live activity or only inspects it. The class starts the server
 * once, and only when app.baseUrl is unset, so the questions list has data to load. Each test
 * builds its own AppFlow, and the tests share no state beyond that server.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.paypal.android.sdk.payments.y0_2;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;

import java.io.IOException;

import app.dialog.FeedbackDialog;

/** About, contact us, feedback list and rate-us pages, answered by the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class A1SupportPagesTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // When app.baseUrl is already set, a server address has been chosen, so the start is
        // skipped and that setting is left as it is.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    /** About opens the privacy policy, which shows its sections; its Back closes it. */
    @Test
    public void aboutOpensThePrivacyPolicy() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity about = flow.show(new Intent(app, A1AboutActivity.class));
        // The view is found by the label the user reads, so the test follows the string resource,
        // not a view id.
        AppFlow.tap(about, app.getString(R.string.privacy_policy_title));
        // nextStarted yields the Intent the About page started, and show turns it into the running
        // activity whose views can be read.
        Activity policy = flow.show(flow.nextStarted());
        assertEquals(A1PrivacyPolicyActivity.class, policy.getClass());
        // Only the first entry of the policy's title array is looked for.
        String first = app.getResources().getStringArray(R.array.privacy_policy_title)[0];
        // Joining the texts turns the check into a substring match, so the title passes even when
        // a longer text view holds it.
        assertTrue(String.join("|", AppFlow.texts(policy)).contains(first));
        AppFlow.tap(policy, app.getString(R.string.back));
        // Back finishes the policy page, and isFinishing already reads true before Robolectric
        // destroys it.
        assertTrue(policy.isFinishing());
    }

    /** Contact us: the questions row lists the server's questions; logged out, the feedback row opens login. */
    @Test
    public void contactUsOpensQuestionsAndFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity contact = flow.show(new Intent(app, A1ContactUsActivity.class));
        AppFlow.tap(contact, app.getString(R.string.apply_normal_question));
        Activity questions = flow.show(flow.nextStarted());
        assertEquals(A1QuestionActivity.class, questions.getClass());
        // settle lets the questions request answer before the list's texts are read.
        AppFlow.settle();
        // This exact sentence must be among the questions in the server's data.
        assertTrue(AppFlow.texts(questions).contains("The adapter does not connect."));
        // The tap goes to the contact page, which is still live, and no login is made in this
        // test, so the feedback row starts the login screen.
        AppFlow.tap(contact, app.getString(R.string.contact_feedback));
        assertEquals(A1LoginOrRegisterActivity.class, flow.show(flow.nextStarted()).getClass());
        // The test also expects the field y0_2.j to hold A1FeedbackListActivity once login has
        // been started.
        assertEquals(A1FeedbackListActivity.class, y0_2.j);
    }

    /** The feedback list's add button asks for the kind of feedback and opens the editor for it. */
    @Test
    public void feedbackListStartsASuggestion() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity list = flow.show(new Intent(app, A1FeedbackListActivity.class));
        // header_right is the list's add button; its dialog appears only after the settle that
        // follows.
        list.findViewById(R.id.header_right).performClick();
        AppFlow.settle();
        // The dialog is taken as Robolectric's latest, so it must be the last one shown, or the
        // cast fails.
        FeedbackDialog kind = (FeedbackDialog) ShadowDialog.getLatestDialog();
        // A radio button takes the tap itself (AppFlow.tap looks for a click listener).
        kind.suggestionRadio.performClick();
        // Confirm lives in the dialog's own window, which the activity's view tree does not
        // contain.
        AppFlow.tap(kind.getWindow().getDecorView(), app.getString(R.string.define));
        // The editor's Intent is only inspected; no editor activity is created.
        Intent editor = flow.nextStarted();
        assertEquals(A1FeedbackActivity.class.getName(), editor.getComponent().getClassName());
        // The extra key must match the one the dialog puts the FeedBackIntent under, or the cast
        // reads null.
        FeedBackIntent feedBack = (FeedBackIntent) editor.getSerializableExtra("FeedBackIntent");
        assertEquals(FeedBackType.SUGGESTION, feedBack.getFeedBackType());
    }

    /** Rate us opens the store page in a browser. */
    @Test
    public void rateUsOpensTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity suggestions = flow.show(new Intent(app, A1SuggestionsActivity.class));
        // Only the started Intent is checked: ACTION_VIEW with the URI that y0_2.A() returns, and
        // no browser runs.
        AppFlow.tap(suggestions, app.getString(R.string.a1_rate_amazon));
        Intent view = flow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(y0_2.A()), view.getData());
    }
}
