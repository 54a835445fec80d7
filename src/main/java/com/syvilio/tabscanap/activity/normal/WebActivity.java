/*
 * Shows a web page in a WebView with JavaScript and zoom enabled. The page comes from the
 * "webUrls" intent extra, or else from a default site chosen by the stored region. A thin
 * horizontal progress bar added inside the WebView is driven by ProgressWebChromeClient and hidden
 * at 100. Links open in the same view, and Back walks the WebView history before leaving. On
 * destroy, the app locale is applied again to the application resources.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.LocaleUtils;
import com.syvilio.tabscanap.util.AppPreferences;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    public String url;
    public ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the activity closes only when no earlier page
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.syvilio), false);
        Intent intent = getIntent();
        String webUrls = intent.getStringExtra("webUrls");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // The default page depends on the stored region and is loaded only when no URL extra is
        // given.
        if (AppPreferences.isChineseRegion()) {
            url = "http://www.scantool.example";
        } else {
            url = "http://www.scantool.example/English";
        }

        if (webUrls != null && !TextUtils.isEmpty(webUrls)) {
            webView.loadUrl(webUrls);
        } else {
            webView.loadUrl(url);
        }
        webView.getUrl();
        // A horizontal bar 3 dp high spanning the full width, with a white background and blue
        // progress, added as a child of the WebView.
        progressBar = new ProgressBar(rootActivity, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                CommonHelper.dpToPx(3)));
        progressBar.setBackgroundColor(CommonHelper.getColorRes(R.color.white));
        progressBar.setProgressDrawable(CommonHelper.getDrawableRes(R.color.color_blue7));
        webView.addView(progressBar);
        webView.setWebViewClient(new UrlOverrideWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and reapplies the saved locale to the application's
        // resources.
        LocaleUtils.applyLocale(Utils.getApp().getResources());
    }

    public final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value makes it visible again and sets its level, so
            // a new page load shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                if (progressBar.getVisibility() == View.INVISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
