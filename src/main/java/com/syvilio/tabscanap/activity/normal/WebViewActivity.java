/*
 * Screen started by openWebPage. It reads the title and url extras, shows the title and loads the
 * url into a WebView with JavaScript turned on. The back key steps through the page history before
 * it closes the screen.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;

/**
 * Shows the web page of the "url" extra under the title of the "title" extra (openWebPage).
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreateInit() {
        String title = getIntent().getStringExtra("title");
        // A missing title shows an empty title instead of passing null.
        initTitle(title == null ? "" : title, false);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new UrlOverrideWebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url, the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // webView is null only if onCreateInit has not run; in that case back closes the screen as
        // usual.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
