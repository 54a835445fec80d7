/*
 * Keeps link navigation inside the same WebView: every URL is loaded there, and returning true
 * stops the system from handling it.
 */
package com.syvilio.tabscanap.activity.normal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
