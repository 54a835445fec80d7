/*
 * Robolectric tests of feedback against an API server, which is started once per class unless
 * app.baseUrl already names one. newFeedback is the shared path in: the list's New button, then OK
 * in the dialog that asks for the kind, then the page that starts. Two tests first log in a fresh
 * account through loggedIn, so their feedback lists start empty. The tests check sent messages
 * both in FeedBackManager's messages and in the texts shown on the screens.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.FeedBackManager;

import java.io.IOException;
import java.util.List;

/**
 * Feedback: a new feedback, which the list's New button starts, is empty; a typed message is sent and listed in the
 * thread, and a further one joins that thread; the list shows each feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class A1FeedbackTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // With app.baseUrl set, the tests talk to that server and no local one is started.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServer();
        }
    }

    @Test
    public void typedMessageIsListed() {
        // This test does not log in; it checks only the feedback page and FeedBackManager.
        Application app = RuntimeEnvironment.getApplication();
        Activity feedback = newFeedback(new AppFlow(null));
        // An empty list proves a new feedback does not carry over messages from an earlier thread.
        assertEquals(0, FeedBackManager.getInstance().messages.size());
        ((EditText) feedback.findViewById(R.id.content)).setText("Dashboard lamp stays on");
        // The Send button is enabled by typed text alone.
        assertTrue(feedback.findViewById(R.id.send).isEnabled());
        AppFlow.tap(feedback, app.getString(R.string.a1_send));
        AppFlow.settle();
        // The sent message becomes the first entry in the manager's messages.
        assertEquals("Dashboard lamp stays on", FeedBackManager.getInstance().messages.get(0).getMsg());
        assertTrue(AppFlow.texts(feedback).contains("Dashboard lamp stays on"));
    }

    /** The account's feedback list, sorted by the date each was last updated, shows a second feedback beside the first. */
    @Test
    public void secondFeedbackIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = loggedIn("feedback");
        // Each text goes through its own newFeedback, so two separate feedbacks are created.
        for (String text : List.of("Dashboard lamp stays on", "Report shows no mileage")) {
            Activity feedback = newFeedback(flow);
            ((EditText) feedback.findViewById(R.id.content)).setText(text);
            AppFlow.tap(feedback, app.getString(R.string.a1_send));
            AppFlow.settle();
        }
        Activity list = flow.show(new Intent(app, A1FeedbackListActivity.class));
        // The list loads from the server, so the test waits up to 10 s for both texts to appear.
        AppFlow.waitFor(10000, () -> AppFlow.texts(list).containsAll(List.of("Dashboard lamp stays on", "Report shows no mileage")));
    }

    /** A further message in a new feedback joins its thread: the list shows one feedback, ending with that message. */
    @Test
    public void furtherMessageStaysInTheThread() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = loggedIn("thread");
        // One page serves both sends, so the second message joins the first one's thread.
        Activity feedback = newFeedback(flow);
        for (String text : List.of("Dashboard lamp stays on", "It went out after a restart")) {
            ((EditText) feedback.findViewById(R.id.content)).setText(text);
            AppFlow.tap(feedback, app.getString(R.string.a1_send));
            AppFlow.settle();
        }
        Activity list = flow.show(new Intent(app, A1FeedbackListActivity.class));
        AppFlow.waitFor(10000, () -> AppFlow.texts(list).contains("It went out after a restart"));
        // The list shows a thread by its latest message, so the first text must not appear.
        assertFalse(AppFlow.texts(list).contains("Dashboard lamp stays on"));
    }

    /** A flow with a new account logged in. */
    private static AppFlow loggedIn(String who) {
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(RuntimeEnvironment.getApplication(), A1LoginOrRegisterActivity.class));
        // nanoTime makes the address unique, so every run registers a new account with no feedback
        // yet.
        AppFlow.logIn(who + System.nanoTime() + "@example.org");
        return flow;
    }

    /** A new feedback's page, as the feedback list's New button and OK on the kind it asks for open it. */
    private static Activity newFeedback(AppFlow flow) {
        Activity list = flow.show(new Intent(RuntimeEnvironment.getApplication(), A1FeedbackListActivity.class));
        AppFlow.tap(list, list.getString(R.string.feedback_new));
        // The kind dialog has its own window, so OK is looked for in that dialog's decor view.
        AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.define));
        return flow.show(flow.nextStarted());
    }
}
