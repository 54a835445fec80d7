/*
 * Shows a checkout page in a WebView for the order held by the OrderState singleton, and steers
 * where that page may go. onLayoutReady either loads pendingGoodsId as a URL or URL-decodes it
 * into a bare HTML body, then attaches a progress bar and the two clients. The WebViewClient sends
 * wallet-app URLs out as intents and hands success-callback URLs to an OrderGoods request with an
 * OrderGoodsCallback on OrderState. It closes the page on cancel URLs and reloads every other URL
 * itself with a referer header. payListener is registered on OrderState here and removed in
 * onDestroy, and wxLaunched and isCashierPage carry state from the URL handler to later loads and
 * to the back key.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ActionDispatcher;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.databinding.ActObdgoProPayPageBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.LocaleUtils;
import com.syvilio.tabscanap.util.ResUtils;
import com.xiaomi.push.e1_2;
import app.core.OrderGoodsCallback;
import app.core.OrderState;
import app.dialog2.BaseDialog;
import statusbar.ImmersionBarHelper;
import coding.CodingStatusListener;
import app.startup.AutoDiagItemListener;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayPageActivity extends BaseWithLayoutActivity {
    public static final int NO_FLAG2 = 0;
    /**
     * Shared by both dialog helpers: showWxPayDialog reuses whatever instance is here and only
     * sets its contents, while showOpenAppDialog always puts a new BaseDialog in this field.
     */
    public BaseDialog dialog;

    @Override
    public final View getLayoutView() {
        // Inflated only on the first call; later calls return the same root view, so the click
        // handlers are attached once.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_pay_page, null, false);
            binding.backView.setOnClickListener(new DispActionClickListener(5, this));
            headerBinding = binding.header;
            headerBinding.setTitleAction(new ProBackPressHandlerB(this, 0));
        }
        return binding.getRoot();
    }
    
    // 数据观察者
    public final CodingStatusListener payListener = new CodingStatusListener() {
        @Override
        public void onCommitSuccess() {
            dismissLoadingDialog();
            if (OrderState.getInstance().orderStatus == 3) {
                showWxPayDialog(PayPageActivity.this);
            }
        }

        @Override
        public void onCommitFailed() {
            finish();
        }
    };
    public LayoutHeaderNormalObdgoBinding headerBinding;
    public ActObdgoProPayPageBinding binding;
    /**
     * Set only after the weixin: intent has started; from then on shouldOverrideUrlLoading
     * consumes every load.
     */
    public boolean wxLaunched;
    /**
     * True while the last non-wallet URL contained cashier/mobilepay; onBackPressed then finishes
     * instead of walking WebView history.
     */
    public boolean isCashierPage;
    /**
     * Created in onLayoutReady before the clients are set, so chromeClient never sees it null.
     */
    public ProgressBar progressBar;
    
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again, so a new navigation after a
            // finished one brings the bar back.
            if(newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            }else{
                if (progressBar.getVisibility() == View.INVISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };
    
    public final WebViewClient webClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // While finishing, returning false lets the WebView handle the load itself and skips
            // all the routing below.
            if (isFinishing()) {
                return false;
            }
            // Once WeChat has been opened, further loads are swallowed
            if (wxLaunched) {
                return true;
            }
            // Checks Cashier Page.
            if (url.contains("cashier/mobilepay")) {
                isCashierPage = true;
                binding.backView.setVisibility(View.VISIBLE);
            } else if (!url.startsWith("alipays:") && !url.startsWith("alipay")) {
                isCashierPage = false;
                binding.backView.setVisibility(View.GONE);
            }
            // The URL's scheme= and package= parameters are rewritten before ACTION_VIEW fires. If
            // no activity can take the intent, startActivity throws and the user gets an install
            // dialog pointing at the download page.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    url = url.replace("scheme=alipays", "scheme=eucleiapay");
                    url = url.replace("package=com.eg.android.AlipayGphone", "package=com.syvilio.tabscana1");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showOpenAppDialog(R.string.open_alipay_fail, "https://d.alipay.com");
                }
                return true;
            } else if (url.startsWith("weixin:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // The flag is set only after startActivity returns, so a failed launch leaves
                    // later loads working. PayPageRunnable runs on the root view 2000 ms later.
                    wxLaunched = true;
                    binding.getRoot().postDelayed(new PayPageRunnable(PayPageActivity.this), 2000);
                } catch (Exception e) {
                    showOpenAppDialog(R.string.open_wechat_failed, "http://short.weixin.qq.com/");
                }
                return true;
            } else if (url.contains("api/pay/success")
                    || url.contains("api/alipay_callback")
                    || url.contains("api/stripePaySuccess")) {
                // Callback URLs are never shown in the page. The URL is passed, with an empty map,
                // the OrderGoods type and an OrderGoodsCallback on the OrderState singleton, to
                // e1_2.q(...).b(), while the loading dialog stays up until payListener dismisses
                // it.
                showLoading();
                OrderState orderState = OrderState.getInstance();
                e1_2.q(url, new HashMap<>(), OrderGoods.class, new OrderGoodsCallback(orderState)).b();
                return true;
            } else if (url.contains("api/pay/cancel")
                    || url.contains("api/stripePayError")) {
                // Cancel or Stripe error callbacks close the page without touching OrderState.
                finish();
                return true;
            } else {
                // Returning true suppresses the WebView's own load, so the URL is loaded here
                // instead; this puts the referer header on every in-page navigation, not only the
                // first.
                Map<String, String> extraHeader = new HashMap<>();
                extraHeader.put("referer", "http://checkout.example/");
                view.loadUrl(url, extraHeader);
                return true;
            }
        }
    };

    @Override
    public final void onLayoutReady() {
        // Without goods or a pendingGoodsId there is nothing to pay, so the page closes before any
        // listener or WebView setup happens.
        if (OrderState.getInstance().goods == null || TextUtils.isEmpty(OrderState.getInstance().pendingGoodsId)) {
            finish();
        } else {
            // Status 4 hides the whole header; any other status shows the localized pay-page
            // title.
            if (OrderState.getInstance().orderStatus == 4) {
                headerBinding.getRoot().setVisibility(View.GONE);
            } else {
                headerBinding.titleText.setText(ResUtils.getString2(R.string.pay_page));
            }
            OrderState.getInstance().addListener(payListener);
            
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom (true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);

            // pendingGoodsId holds either an http(s) URL or an encoded HTML fragment. The fragment
            // is URL-decoded with URLDecoder, so "a+b%26c" becomes "a b&c", then &quot; becomes a
            // double quote, and the result replaces the ###text## marker inside the body.
            if (OrderState.getInstance().pendingGoodsId.startsWith("http://") ||
                    OrderState.getInstance().pendingGoodsId.startsWith("https://")) {
                Map<String, String> extraHeader = new HashMap<>();
                extraHeader.put("referer", "http://checkout.example/");
                binding.webView.loadUrl(OrderState.getInstance().pendingGoodsId, extraHeader);
            } else {
                String htmlText = "<!DOCTYPE html>" +
                        "<html lang=\"zh-cn\">" +
                        "<head></head>" +
                        "<body>" + "###text##" + "</body>" +
                        "</html>";
                String url = OrderState.getInstance().pendingGoodsId;
                htmlText = htmlText.replace("###text##", URLDecoder.decode(url).replace("&quot;","\""));
                binding.webView.loadData(htmlText, "text/html", "UTF-8");
            }
            /* 加入进度条 */
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            // -1 is MATCH_PARENT, so the bar spans the full width at 3 dp high; adding it as a
            // child of the WebView draws it over the page content.
            LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(-1,
                    ResUtils.dpToPx(3));
            progressBar.setLayoutParams(ps);
            progressBar.setBackgroundColor(ResUtils.getColorRes(R.color.white));
            Drawable mDrawable = ResUtils.getDrawableRes(R.color.color_blue7);
            progressBar.setProgressDrawable(mDrawable);
            binding.webView.addView(progressBar);
            
            binding.webView.setWebViewClient(webClient);
            binding.webView.setWebChromeClient(chromeClient);
        }
    }
    
    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this).titleBar(headerBinding.divider).init();
    }

    @Override
    public final void onBackPressed() {
        // Back on the cashier page finishes at once; elsewhere it steps back through WebView
        // history, and only leaves the activity when there is no history left.
        if (isCashierPage) {
            finish();
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OrderState.getInstance().removeListener(payListener);
        LocaleUtils.applyLocale(Utils.getApp().getResources());
    }

    /**
     * The confirm button gets an ActionDispatcher with code 1 and the given download page; the
     * cancel button has no listener.
     */
    public final void showOpenAppDialog(int resId, String appSource) {
        if (dialog == null) {
            dialog = new BaseDialog(this);
        }
        dialog = new BaseDialog(PayPageActivity.this);
        dialog.showContent(ResUtils.getString2(resId));
        dialog.showConfirmButton(ResUtils.getString2(R.string.install), new ActionDispatcher(1,
                PayPageActivity.this, appSource));
        dialog.showCancelButton(ResUtils.getString2(R.string.cancel), null);
        dialog.show();
    }

    /**
     * Static, and works on the activity's shared dialog. When a dialog already exists, its title,
     * content and both buttons are overwritten rather than a second one being opened.
     */
    public static void showWxPayDialog(final PayPageActivity activity) {
        if (activity.dialog == null) {
            activity.dialog = new BaseDialog(activity);
        }
        activity.dialog.showTitle(ResUtils.getString2(R.string.pay_define));
        activity.dialog.showContent(ResUtils.getString2(R.string.wxpay_hint));
        activity.dialog.showConfirmButton(ResUtils.getString2(R.string.pay_complete), new DispatchListener(5, activity));
        activity.dialog.showCancelButton(ResUtils.getString2(R.string.cancel), new AutoDiagItemListener(5, activity));
        activity.dialog.show();
    }
}
