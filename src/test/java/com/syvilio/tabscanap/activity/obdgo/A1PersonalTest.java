/*
 * Runs against the local API server. It opens the personal page logged out, goes through login,
 * and comes back to the same page showing the new address. It then answers the album request with
 * a generated PNG. Reopening the page checks two things: the stored user's image URL and the
 * avatar drawable loaded from it. The last check is that the settings button starts the settings
 * screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Personal data: logged out, the page sends to login and comes back logged in with the account's
 * address; an image picked from the album becomes the avatar, loaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class A1PersonalTest {
    /**
     * Reuses the server start of A1RegisterTest, so login and the avatar upload have a server to
     * talk to.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        A1RegisterTest.startServer();
    }

    @After
    public void logOut() {
        AppPreferences.setLoginState(false);
    }

    @Test
    public void loginShowsTheAccountAndAPickedImageBecomesTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix makes each run's address new, so logging in does not meet an account
        // that earlier runs left on the same server.
        String email = "rider" + System.nanoTime() + "@example.org";
        AppFlow flow = new AppFlow(null);
        Activity personal = flow.show(new Intent(app, A1PersonalActivity.class));
        AppFlow.tap(personal, app.getString(R.string.support_to_login));
        assertEquals(A1LoginOrRegisterActivity.class, flow.show(flow.nextStarted()).getClass());
        AppFlow.logIn(email);
        // After AppFlow.logIn, the next started activity must be the personal page again. Login
        // returns to the page that sent the user there.
        Activity me = flow.show(flow.nextStarted());
        assertEquals(A1PersonalActivity.class, me.getClass());
        assertTrue(AppFlow.texts(me).contains(email));

        // The account row, then the album row of the photo sheet.
        AppFlow.tap(me, email);
        AppFlow.settle();
        AppFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.photo_fiflter_dcim));
        // The album row starts an activity for a result with ACTION_GET_CONTENT, and the test
        // answers that request itself.
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 32 by 32 ARGB PNG is written to a temp file, so the picked file can be decoded
        // and uploaded.
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers RESULT_OK with the file URI as its data, as a picker would.
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppFlow.settle();
        // Opened again, the page shows the account as the server now gives it, with the picture loaded as the avatar.
        A1PersonalActivity again = (A1PersonalActivity) flow.show(new Intent(app, A1PersonalActivity.class));
        // The stored user's image URL must end with a slash and the temp file's name, so the
        // server kept the uploaded file's name.
        assertTrue(AppPreferences.getUser().getImageUrl().endsWith("/" + image.getName()));
        // The avatar loads asynchronously from the server URL, so waitFor polls for up to 15000 ms
        // until imgIv holds a BitmapDrawable.
        AppFlow.waitFor(15000, () -> again.imgIv.getDrawable() instanceof BitmapDrawable);
        // The header's right button says what it opens.
        AppFlow.tap(again, app.getString(R.string.setting));
        // Only the class name of the started intent is compared. The settings activity is never
        // shown.
        assertEquals(A1SettingActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }
}
