/*
 * Shared base for the A1 screens. It owns a header with a back button, a title and an optional
 * right button, and leaves the layout to subclasses. getLayoutId returns the subclass's
 * getLayoutResource, shouldUseLayoutXml answers false, getLayoutView gives null, and showLayout
 * applies the immersion bar with top_views2 as the title bar. Helpers set the title from a string
 * or resource id, show a reused loading dialog with a message, send the user to login, and give
 * the right header button an icon, listener and text label.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;

import app.dialog.LoadingDialog;
import com.paypal.android.sdk.payments.y0_2;

import statusbar.ImmersionBarHelper;
import com.syvilio.tabscana1.R;

/**
 * OBDGo版: 基类页面
 */
public abstract class A1BaseActivity extends BaseWithLayoutActivity {

    @BindView(R.id.header_home_a1)
    RelativeLayout headerRoot;
    @BindView(R.id.header_left)
    LinearLayout headerL;
    @BindView(R.id.iv_header_left)
    ImageView headerLeft;
    @BindView(R.id.tv_header_title)
    TextView titleView;
    @BindView(R.id.header_right)
    ViewGroup headerR;
    @BindView(R.id.iv_header_right)
    ImageView headerRight;
    @BindView(R.id.top_views2)
    View top_views2;

    @Override
    public void showLayout() {
        ImmersionBarHelper.with(this).titleBar(top_views2).init();
    }

    @Override
    public final int getLayoutId() {
        return getLayoutResource();
    }

    @Override
    public final boolean shouldUseLayoutXml() {
        return false;
    }

    @Override
    public final View getLayoutView() {
        return null;
    }

    public abstract int getLayoutResource();

    @OnClick({R.id.header_left})
    public void headerLeft(View v) {
        // The header's back button acts like the system back press.
        onBackPressed();
    }

    /**
     * Goes to login, with cls stored as the screen to open after it.
     */
    public final void toLogin(Class cls, boolean finish) {
        // The target class goes into a static field, so a later toLogin call replaces it.
        y0_2.j = cls;
        startActivityClearTop(A1LoginOrRegisterActivity.class, finish);
    }

    /**
     * Shows the loading dialog with the given message.
     */
    public final void showLoading(String message) {
        // The dialog is created once and reused. The message is written to its field and, once
        // that view exists, to its message view, so a reused dialog shows the new text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, message);
        }
        loadingDialog.message = message;
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(message);
        }
        showLoadingDialog();
    }

    /**
     * 设置标题
     *
     * @param resTitle 标题文本id
     */

    public final void setTitleResource(final int resTitle) {
        setTitleText(ResUtils.getString2(resTitle));
    }

    /**
     * 设置标题
     *
     * @param title 标题文本
     */

    public final void setTitleText(final String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题栏右边按钮点击事件
     *
     * @param resImage           图标资源id
     * @param onRightBtnListener 监听
     */
    public final void setRightButton(final int resImage, View.OnClickListener onRightBtnListener) {
        headerR.setVisibility(View.VISIBLE);
        headerRight.setImageResource(resImage);
        headerR.setOnClickListener(onRightBtnListener);
        // The art is a plain placeholder: the word of what the button does shows with it (in the layout's own word, or
        // one laid over it), as in AppTitleBar.
        TextView word = null;
        // The loop keeps the last TextView child, so with several labels the last one gets the
        // text. Repeated calls reuse that label instead of adding another.
        for (int i = 0; i < headerR.getChildCount(); i++) {
            if (headerR.getChildAt(i) instanceof TextView) {
                word = (TextView) headerR.getChildAt(i);
            }
        }
        // A new label is added only when the group has no TextView child. setTextSize(12) is in
        // scaled pixels.
        if (word == null) {
            word = new TextView(this);
            word.setGravity(Gravity.CENTER);
            word.setTextColor(Color.WHITE);
            word.setTextSize(12);
            headerR.addView(word);
        }
        word.setText(AppTitleBar.wordOf(resImage));
    }
}
