/*
 * Support-contact screen. onCreateInit picks the web address from the language flag, hides the two
 * language-specific rows outside Chinese mode and underlines the link, phone and chat texts.
 * onViewClicked is reached through the per-view listeners set up by the view binding. It turns a
 * tap into a chat URI, a web page, a dialer intent, or a saved QR image followed by a dialog.
 * webUrl is written in onCreateInit and read on web taps, and the phone and chat actions read the
 * text their views currently show.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.MiscUtils;

import app.dialog.ExitDialog;
import toast.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;

public class SupportHotLineActivity extends BaseActivity {

    /**
     * The tap handlers read back the displayed text of chinaHotQqNumber and tell1 to tell3, so
     * whatever these views show is what gets dialed or sent.
     */
    @BindView(R.id.china_hot_qq_number)
    TextView chinaHotQqNumber;
    @BindView(R.id.v1)
    RelativeLayout v1;
    @BindView(R.id.v2)
    RelativeLayout v2;
    @BindView(R.id.hotline_cen6_1)
    TextView herfTxt;
    @BindView(R.id.tell1)
    TextView tell1;
    @BindView(R.id.tell2)
    TextView tell2;
    @BindView(R.id.tell3)
    TextView tell3;
    @BindView(R.id.tv_hotline_title)
    TextView tv_hotline_title;

    /**
     * Set from the language flag in onCreateInit and read by both the link-text tap and the logo2
     * tap.
     */
    public String webUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.act_support_hotline;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.service_hotline), false);
        CommonHelper.boldText(tv_hotline_title);
        // One flag drives both the URL choice and the visibility of v1 and v2. In non-Chinese mode
        // those rows are GONE, so they take no layout space, rather than just invisible.
        boolean cnLanguage = AppPreferences.isCnLanguage();
        if (cnLanguage) {
            webUrl = "https://www.scanvendor.example";
        } else {
            webUrl = "https://www.scanvendor.example/English";
        }
        v1.setVisibility(cnLanguage ? View.VISIBLE : View.GONE);
        v2.setVisibility(cnLanguage ? View.VISIBLE : View.GONE);
        // Each text view gets its content wrapped in an underline span. Because the handlers read
        // the text back, the string resources behind tell1 to tell3 and the chat number double as
        // the dialed values.
        herfTxt.setText(new SpannableStringUtils.Builder()
                .append(webUrl)
                .setUnderline()
                .create());
        tell1.setText(new SpannableStringUtils.Builder()
                .append(CommonHelper.getString2(R.string.hotline_cen1_1))
                .setUnderline()
                .create());
        tell2.setText(new SpannableStringUtils.Builder()
                .append(CommonHelper.getString2(R.string.hotline_cen2_2))
                .setUnderline()
                .create());
        tell3.setText(new SpannableStringUtils.Builder()
                .append(CommonHelper.getString2(R.string.hotline_cen3_3))
                .setUnderline()
                .create());
        chinaHotQqNumber.setText(new SpannableStringUtils.Builder()
                .append(CommonHelper.getString2(R.string.hotline_cen4_4))
                .setUnderline()
                .create());
    }

    /**
     * Single dispatcher for all seven ids: the view binding gives each id a listener that forwards
     * here, and the switch on view.getId() picks the action.
     */
    @OnClick({R.id.china_hot_qq_number, R.id.logo1, R.id.logo2, R.id.hotline_cen6_1, R.id.tell1, R.id.tell2, R.id.tell3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.china_hot_qq_number:
                // Either of two client packages is accepted. The URI carries the shown chat number
                // as uin, so a shown 12345 yields uin=12345&version=1. With neither package
                // installed, only a toast appears.
                if (AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.tim")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + CommonHelper.getTrimmedViewText(chinaHotQqNumber) + "&version=1")));
                } else {
                    ToastUtils2.show("本机未安装QQ应用");
                }
                break;
            // The link text and logo2 share one path: WebActivity is started with webUrl under the
            // webUrls extra.
            case R.id.hotline_cen6_1:
            case R.id.logo2:
                Intent intent = new Intent();
                intent.setClass(rootActivity, WebActivity.class);
                intent.putExtra("webUrls", webUrl);
                startActivity(intent);
                break;
            case R.id.logo1:
                // Nothing happens in special mode, and a repeat tap that isFastClickWithin(500L)
                // flags is dropped. This keeps a double tap from writing the file twice and
                // stacking two dialogs.
                if (CommonHelper.isSpecialMode()) return;
                if (MiscUtils.isFastClickWithin(500L)) {
                    return;
                }
                // Save the WeChat QR image, then offer to open WeChat's scanner
                boolean success = false;
                // The target path is built by PathStrings.build and ends in /wxOfficial.png. The
                // bundled drawable is decoded fresh on every tap.
                String path = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/wxOfficial.png");
                Bitmap bitmaps = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.wx_img);
                File files = new File(path);
                // If createOrExistsFile returns false, nothing is written. success turns true only
                // after compress, flush and close all finish, and any exception is printed and
                // skips the dialog. The quality 100 is ignored for PNG, which is lossless.
                try {
                    if (FileUtils.createOrExistsFile(files)) {
                        FileOutputStream fos = new FileOutputStream(files);
                        bitmaps.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        success = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a successful write leads to the media-scanner broadcast for the saved path
                // and the dialog.
                if (success) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            FileUriUtils.getMediaUriForPath(path)));
                    ExitDialog exitDialog = new ExitDialog(rootActivity);
                    exitDialog.titleView.setText(CommonHelper.getString2(R.string.data));
                    exitDialog.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    exitDialog.setContent(CommonHelper.getString2(R.string.open_weixin_scan));
                    exitDialog.setCancelAction(CommonHelper.getString2(R.string.cancel), null);
                    // On OK, the installed app's launch intent gets an extra boolean and is
                    // started. Otherwise a failure toast is shown.
                    exitDialog.setOkAction(CommonHelper.getString2(R.string.define), new ExitDialog.OkCallback() {
                        @Override
                        public final void onOk() {
                            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                                Context context = SupportHotLineActivity.this;
                                Intent launchIntent = context.getPackageManager()
                                        .getLaunchIntentForPackage("com.tencent.mm");
                                launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                // setFlags replaces any flags the launch intent already had with
                                // FLAG_ACTIVITY_NEW_TASK alone.
                                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(launchIntent);
                            } else {
                                CommonHelper.showToast(R.string.open_wechat_failed);
                            }
                        }
                    });
                    exitDialog.show();
                }
                break;
            // Each tell case builds a dial URI from its view's text, so a shown 123456 becomes
            // tel:123456. ACTION_DIAL only opens the dialer prefilled, and the intent is started
            // only when canResolveIntent returns true. Otherwise the tap does nothing.
            case R.id.tell1:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CommonHelper.getTrimmedViewText(tell1)));
                if (CommonHelper.canResolveIntent(rootActivity, intent)) {
                    startActivity(intent);
                }
                break;
            case R.id.tell2:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CommonHelper.getTrimmedViewText(tell2)));
                if (CommonHelper.canResolveIntent(rootActivity, intent)) {
                    startActivity(intent);
                }
                break;
            case R.id.tell3:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CommonHelper.getTrimmedViewText(tell3)));
                if (CommonHelper.canResolveIntent(rootActivity, intent)) {
                    startActivity(intent);
                }
                break;
            // Ids other than the seven listed are ignored.
            default:
                break;
        }
    }
}
