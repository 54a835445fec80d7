/*
 * Robolectric tests that drive a coding goods page opened through ProCodingTest.openGoods, reading
 * what each screen shows through AppFlow.texts. On that page buttonA opens the review list and
 * buttonB opens the review form; each screen started by a click is taken with flow.nextStarted and
 * brought up with flow.show. Reviews come from the server started once for the class, so a review
 * written in one step is listed when the list is opened again. Writing needs AppFlow.logIn before
 * buttonB, and after each test closePages closes the goods pages it opened.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Appraise: the reviews of a coding goods are listed from the server, a logged-in user's review joins them;
 * the goods page lists them when its detail comes and a tap shows one in full; free goods not yet taken can't be
 * reviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProAppraiseTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once before any test, so every goods page and review request below has a server to
        // answer it.
        AppFlow.startServer();
    }

    @Test
    public void writtenReviewJoinsTheList() {
        AppFlow flow = new AppFlow(null);
        // Goods "2019" at 19.99 is not free, and its server reviews already hold "Works on my
        // car.".
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(flow, "2019", 19.99);
        detail.allFragment.binding.buttonA.performClick();
        Activity list = flow.show(flow.nextStarted());
        assertTrue(AppFlow.texts(list).toString(), AppFlow.texts(list).contains("Works on my car."));

        String email = "reviewer@example.org";
        // The user logs in before the review form is opened, so the submitted review is sent as
        // theirs.
        AppFlow.logIn(email);

        detail.allFragment.binding.buttonB.performClick();
        ProToAppraiseActivity write = (ProToAppraiseActivity) flow.show(flow.nextStarted());
        // Four of the form's stars.
        write.binding.star.setRating(4);
        ((EditText) write.findViewById(R.id.appraise)).setText("Clear steps, done in five minutes.");
        // The submit button is found by its label; assertTrue fails the test when no view shows
        // that label.
        assertTrue(AppFlow.click(write.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.pro_appraise_submit)));
        // Lets the submit and the server's answer run, so the form can finish before it is
        // checked.
        AppFlow.settle();
        // The form closes only once the submit went through.
        assertTrue(write.isFinishing());
        // A fresh list screen loads the reviews from the server again, now with the one just
        // written.
        detail.allFragment.binding.buttonA.performClick();
        list = flow.show(flow.nextStarted());
        assertTrue(AppFlow.texts(list).toString(), AppFlow.texts(list).contains("Clear steps, done in five minutes."));
    }

    @After
    public void closePages() {
        // Closes the goods pages each test opened, so none stay open into the next test.
        ProCodingTest.closeGoodsPages();
    }

    @Test
    public void goodsPageListsTheReviewsAndATapShowsOne() {
        // The detail comes after the page is shown; the Overview shown fills with it, no tab switched.
        CompletableFuture<Void> detailHeld = ProCodingTest.holdGoodsDetail();
        // The goods detail request is held by the future taken just before, so the page is still
        // waiting for its detail here.
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(new AppFlow(null), "2019", 19.99);
        AppFlow.logIn("buyer@example.org");
        // Till it comes the page says it is loading, not that the network failed.
        List<String> waiting = AppFlow.texts(detail);
        assertTrue(waiting.toString(), waiting.contains("Loading…") && !waiting.contains("Network error"));
        // Completing the future releases the held detail; settle lets it reach the page.
        detailHeld.complete(null);
        AppFlow.settle();
        List<String> page = AppFlow.texts(detail);
        // The price given to openGoods, 19.99, shows as "USD19.99".
        assertTrue(page.toString(), page.containsAll(List.of("Service reset functions", "Works on my car.",
                "Reset the oil service light in a minute.", "USD19.99")));
        // Beside "Reviews" their average score.
        assertTrue(page.toString(), page.get(page.indexOf("Reviews") + 1).matches("\\d\\.\\d"));
        // Scrolled down to it, as a user does, a touch on the review shows it in full.
        View review = AppFlow.find(detail.getWindow().getDecorView(),
                v -> v instanceof TextView && "Reset the oil service light in a minute.".contentEquals(((TextView) v).getText()));
        // With immediate set to true the page scrolls at once to bring the whole review onto the
        // screen, so the tap below lands on it.
        review.requestRectangleOnScreen(new Rect(0, 0, review.getWidth(), review.getHeight()), true);
        AppFlow.settle();
        UserTaps.tap(detail, "Reset the oil service light in a minute.");
        // The dialog the tap opened is the latest one shown.
        ProCodingAppraiseDialog dialog = (ProCodingAppraiseDialog) ShadowDialog.getLatestDialog();
        List<String> shown = AppFlow.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Martin", "2024.03.05", "Reset the oil service light in a minute.")));
        // The review's full five stars, compared with no tolerance.
        assertEquals(5, dialog.binding.starRatingBar.getRating(), 0);
        UserTaps.tap(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.back));
        // The back button closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShortReviewHasNoLinkToShowItAll() {
        AppFlow flow = new AppFlow(null);
        ProCodingTest.openGoods(flow, "2019", 19.99).allFragment.binding.buttonA.performClick();
        Activity list = flow.show(flow.nextStarted());
        AppFlow.settle();
        // Drawn as the screen shows it: each review tells then whether it runs past its lines.
        View screen = list.getWindow().getDecorView();
        // Only the drawn layout tells a review how many lines its text takes.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        List<String> shown = AppFlow.texts(list);
        assertTrue(shown.toString(), shown.contains("Works on my car."));
        // "Works on my car." fits its lines, so no view-all label appears anywhere on the list.
        assertFalse(shown.toString(), shown.contains(RuntimeEnvironment.getApplication().getString(R.string.pro_index_view_all)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongReviewOffersViewAllBelowItsText() {
        AppFlow flow = new AppFlow(null);
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(flow, "2019", 19.99);
        AppFlow.logIn("long.reviewer@example.org");
        detail.allFragment.binding.buttonB.performClick();
        ProToAppraiseActivity write = (ProToAppraiseActivity) flow.show(flow.nextStarted());
        write.binding.star.setRating(5);
        // Four copies of the sentence, trimmed of the last space, make a review long enough to run
        // past its lines.
        String text = "Reset the service light, the brake pads and the throttle body in one go. ".repeat(4).trim();
        ((EditText) write.findViewById(R.id.appraise)).setText(text);
        String viewAll = RuntimeEnvironment.getApplication().getString(R.string.pro_index_view_all);
        assertTrue(AppFlow.click(write.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.pro_appraise_submit)));
        AppFlow.settle();
        detail.allFragment.binding.buttonA.performClick();
        Activity list = flow.show(flow.nextStarted());
        AppFlow.settle();
        View screen = list.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // Settles again after the draw, so the link the drawn review decided to show is on screen.
        AppFlow.settle();
        // The review is cut: one link to show it all, right below its text.
        List<String> shown = AppFlow.texts(list);
        // indexOf finds the review's first place in the list, and the view-all link must come
        // right after it.
        assertEquals(shown.toString(), viewAll, shown.get(shown.indexOf(text) + 1));
        // The next text is something else, so the review has one link, not two.
        assertNotEquals(shown.toString(), viewAll, shown.get(shown.indexOf(text) + 2));
    }

    @Test
    public void freeGoodsNotTakenCantBeReviewed() {
        Application app = RuntimeEnvironment.getApplication();
        // A price of 0 makes the goods free, and no user has taken them.
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(new AppFlow(null), "2019", 0);
        detail.allFragment.binding.buttonB.performClick();
        AppFlow.settle();
        // The form does not open; a toast says a review needs the purchase first.
        assertEquals(app.getString(R.string.review_after_purchase), ShadowToast.getTextOfLatestToast());
    }
}
