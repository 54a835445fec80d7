package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.normal.UserTaps;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;

import java.io.IOException;
import java.util.List;

/**
 * Appraise: the reviews of a coding goods are listed from the server, a logged-in user's review joins them;
 * the goods page lists them and a tap shows one in full; free goods not yet taken can't be reviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProAppraiseTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    @Test
    public void writtenReviewJoinsTheList() {
        AppFlow flow = new AppFlow(null);
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(flow, "2019", 19.99);
        detail.allFragment.binding.buttonA.performClick();
        Activity list = flow.show(flow.nextStarted());
        assertTrue(AppFlow.texts(list).toString(), AppFlow.texts(list).contains("Works on my car."));

        String email = "reviewer@example.org";
        AppFlow.logIn(email);

        detail.allFragment.binding.buttonB.performClick();
        ProToAppraiseActivity write = (ProToAppraiseActivity) flow.show(flow.nextStarted());
        write.binding.star.setRating(4);
        ((EditText) write.findViewById(R.id.appraise)).setText("Clear steps, done in five minutes.");
        assertTrue(AppFlow.click(write.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.pro_appraise_submit)));
        AppFlow.settle();
        assertTrue(write.isFinishing());
        detail.allFragment.binding.buttonA.performClick();
        list = flow.show(flow.nextStarted());
        assertTrue(AppFlow.texts(list).toString(), AppFlow.texts(list).contains("Clear steps, done in five minutes."));
    }

    @Test
    public void goodsPageListsTheReviewsAndATapShowsOne() {
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(new AppFlow(null), "2019", 19.99);
        assertTrue(AppFlow.texts(detail).toString(), AppFlow.texts(detail).contains("Works on my car."));
        AppFlow.tap(detail, "Reset the oil service light in a minute.");
        ProCodingAppraiseDialog dialog = (ProCodingAppraiseDialog) ShadowDialog.getLatestDialog();
        List<String> shown = AppFlow.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Martin", "2024.03.05", "Reset the oil service light in a minute.")));
        assertEquals(5, dialog.binding.starRatingBar.getRating(), 0);
        UserTaps.tap(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.back));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void freeGoodsNotTakenCantBeReviewed() {
        Application app = RuntimeEnvironment.getApplication();
        ProGoodsDetailActivity detail = ProCodingTest.openGoods(new AppFlow(null), "2019", 0);
        detail.allFragment.binding.buttonB.performClick();
        AppFlow.settle();
        assertEquals(app.getString(R.string.review_after_purchase), ShadowToast.getTextOfLatestToast());
    }
}
