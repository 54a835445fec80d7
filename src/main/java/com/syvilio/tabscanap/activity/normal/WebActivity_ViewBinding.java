/*
 * Assigns WebActivity's webView from the web_view id through ViewFinder, which looks the view up
 * as required and casts it to WebView; unbind clears nothing.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class WebActivity_ViewBinding implements Unbinder {
    @UiThread
    public WebActivity_ViewBinding(WebActivity webActivity, View view) {
        webActivity.webView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
    }
}
