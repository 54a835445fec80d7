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

/** Web pages: the hotline page's link opens the in-app web page, which loads the linked address. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void hotlineLinkLoadsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity support = flow.show(new Intent(app, SupportActivity.class));
        support.findViewById(R.id.SupportHotLine).performClick();
        Activity hotline = flow.show(flow.nextStarted());
        hotline.findViewById(R.id.hotline_cen6_1).performClick();
        WebActivity web = (WebActivity) flow.show(flow.nextStarted());
        String url = web.getIntent().getStringExtra("webUrls");
        assertNotNull(url);
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }
}
