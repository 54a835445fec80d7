/*
 * Reaches WebActivity from SupportActivity through the hotline page's website button. It checks
 * that the address passed in the webUrls extra is the last one the webView loaded, as reported by
 * the Robolectric shadow. The address is read from the activity's own intent, so the test does not
 * depend on which address the hotline page passes.
 */
package com.syvilio.tabscanap.activity.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

/** Web pages: the hotline page's website button opens the in-app web page, which loads the linked address. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void hotlineLinkLoadsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity support = flow.show(new Intent(app, SupportActivity.class));
        AppFlow.tap(support, support.getString(R.string.service_hotline));
        Activity hotline = flow.show(flow.nextStarted());
        AppFlow.tap(hotline, hotline.getString(R.string.normal_hotline_website));
        WebActivity web = (WebActivity) flow.show(flow.nextStarted());
        String url = web.getIntent().getStringExtra("webUrls");
        // A missing extra fails here instead of comparing null with the loaded address.
        assertNotNull(url);
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }
}
