/*
 * Screen with two buttons that open external pages. The to_amazon button asks ExplainVideoManager
 * to load explain videos when e1_2.r() is non-empty, and otherwise opens the URL from y0_2.A().
 * While alive, the activity sits in the manager's shared listener list, so load results come back
 * to onVideosLoaded or onVideosEmpty. The to_google button opens the app's Play Store listing,
 * preferring the store app and falling back to the web page.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ExplainVideoBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.paypal.android.sdk.payments.y0_2;
import com.xiaomi.push.e1_2;

import java.util.List;

import app.config.AppState;
import app.core.ExplainVideoManager;

import toast.ToastUtils2;

public class A1SuggestionsActivity extends A1BaseActivity implements ExplainVideoManager.ExplainVideoListener {
    @BindView(R.id.to_google_layout)
    LinearLayout toGoogleLayout;

    @Override
    public final void onLayoutReady() {
        List<ExplainVideoManager.ExplainVideoListener> listeners = ExplainVideoManager.getInstance().listeners;
        // The contains check stops a second registration from delivering each result twice.
        // onDestroy removes the entry.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        setTitleResource(R.string.title_star);
        // The Google option starts hidden, though its button stays bound.
        toGoogleLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        List<ExplainVideoManager.ExplainVideoListener> listeners = ExplainVideoManager.getInstance().listeners;
        listeners.remove(this);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_suggestions;
    }

    @OnClick({R.id.to_amazon})
    public void onToAmazonClicked() {
        Intent intent;
        // The return leaves navigation to the video callbacks.
        if (!TextUtils.isEmpty(e1_2.r())) {
            ExplainVideoManager.getInstance().loadExplainVideos();
            return;
        }
        intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(y0_2.A()));
        startActivity(intent);
    }

    @OnClick({R.id.to_google})
    public void onToGoogleClicked() {
        boolean isInstallGp = AppUtils.isAppInstalled("com.android.vending");
        Intent intent = null;
        // Without the Play Store package only a toast appears.
        if (!isInstallGp) {
            ToastUtils2.show(CommonHelper.getString(R.string.feed_title_function));
        } else {
            Intent appIntent;
            appIntent = new Intent(Intent.ACTION_VIEW);
            String appPackage = AppState.appPackage;
            appIntent.setData(Uri.parse("market://details?id=com.syvilio.tabscana1"));
            // The market URI goes to the store app when some activity resolves it.
            if (appIntent.resolveActivity(getPackageManager()) != null) {
                appIntent.setPackage("com.android.vending");
                intent = appIntent;
            } else {
                // Fallback web URL. If this also resolves nothing, intent stays null and the click
                // does nothing.
                appIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syvilio.tabscana1"));
                if (appIntent.resolveActivity(getPackageManager()) != null) {
                    intent = appIntent;
                }
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public final void onVideosLoaded(List<ExplainVideoBean.DataResultBean> explainVideos) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // get(0) needs a non-empty list, and only the first entry's URL is opened.
        intent.setData(Uri.parse(explainVideos.get(0).getUrl()));
        startActivity(intent);
    }

    @Override
    public final void onVideosEmpty() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Same destination as the direct path in onToAmazonClicked.
        intent.setData(Uri.parse(y0_2.A()));
        startActivity(intent);
    }
}
