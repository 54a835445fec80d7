/*
 * Login screen. onCreateInit builds a one-page highlight guide around the login label and wires
 * the clear, show-password and focus-line helpers to the two fields. It also loads saved user
 * names from the LoginMore table, reads login_extra and registers with LoginRepo. The login_btn
 * branch of onBackClick validates the trimmed inputs and calls LoginRepo.login. hideHeader stores
 * the name if remember-me is checked, marks the user logged in, and picks the next screen from
 * loginExtra and loginMode before finishing. The dropdown and both EventBus handlers share
 * userNames, moreAdapter and morePopupWindow.
 */
package com.syvilio.tabscanap.activity.normal;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import animator.AnimatorHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.core.Controller;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.bean.event.LoginEventBean;
import com.syvilio.tabscanap.bean.event.RegisterSuccessEventBean;
import com.syvilio.tabscanap.database.LoginMore;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.ProductBindUtil;

import app.dispatch2.ScreenInfo;
import app.listener.LoginStateListener;
import app.listener.LoginStateResetListener;
import app.listener.LoginTokenListener;
import app.listener.LoginTokenResetListener;
import app.core.LoginRepo;
import app.ui.callback.HeaderView;
import adapter.UserListAdapter;
import app.vehicle.coding.EobdDiagHelper;
import guide.GuideBuilder;
import statusbar.ImmersionBarHelper;
import statusbar.OnBarVisibilityListener;
import statusbar.StatusBarParams;
import guidestep.GuideHint;
import guidestep.GuideStep;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements HeaderView {
    // region Views
    @BindView(R.id.bot_bg_view)
    ImageView mBotBgView;
    @BindView(R.id.login_user_edt)
    EditText loginUserEdt;
    @BindView(R.id.login_pwd_edt)
    EditText loginPwdEdt;
    @BindView(R.id.login_del_user_img)
    ImageView loginDelUserImg;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.user_rl)
    RelativeLayout user_rl;
    @BindView(R.id.forget_txt)
    TextView forgetTxt;
    @BindView(R.id.login_show_pwd)
    ImageView loginShowPwd;
    @BindView(R.id.login_show_more)
    ImageView loginShowMore;
    @BindView(R.id.edt_line_view1)
    View mEdtLineView1;
    @BindView(R.id.edt_line_view2)
    View mEdtLineView2;
    @BindView(R.id.cb_remember_me)
    CheckBox mCbRememberMe;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    // endregion
    // region 变量
    public Controller guideHelper;
    /**
     * Inflated once in onCreateInit and reused as the content of every dropdown popup.
     */
    public View morePopupView;
    /**
     * Recreated on each onShowMoreClick; the SETUSER event dismisses the latest instance.
     */
    public PopupWindow morePopupWindow;
    /**
     * Saved user names in LoginMore query order. The dropdown adapter receives this list, and
     * delete events remove entries from it by position.
     */
    public ArrayList userNames = new ArrayList();
    /**
     * Replaced each time the dropdown opens; the delete branch of the LoginEventBean handler
     * refreshes it.
     */
    public UserListAdapter moreAdapter;
    /**
     * Value of the login_extra intent extra, or -1 when absent; hideHeader acts on 2, 3, 4 and 5.
     */
    public int loginExtra;
    /**
     * Starts at 0 and no method of this class changes it. Value 1 blocks the back key, and value 2
     * sends the user to VciActivity after login unless JNIConstant.VciStatus is 1.
     */
    public int loginMode = 0;
    // endregion

    @Override
    public final int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public final void onCreateInit() {
        CommonHelper.initTitleView(getWindow().getDecorView(), R.id.login_title);
        // The forgot-password label is drawn underlined through a spannable built from the string
        // resource.
        forgetTxt.setText(new SpannableStringUtils.Builder()
                .append(getString(R.string.forgetPwd))
                .setUnderline()
                .create());
        // Fade-in and fade-out of 600 ms each, kept at their final state, become the guide page's
        // enter and exit animations.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(600);
        alphaAnimation.setFillAfter(true);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1, 0);
        alphaAnimation2.setDuration(600);
        alphaAnimation2.setFillAfter(true); // 动画执行完后保持动画后的效果状态
        // The Chinese or English guide layouts are chosen from the stored language preference.
        boolean isCn = AppPreferences.isCnLanguage();
        // Both branches build one guide page that highlights mLoginTv, with i_know as its click id
        // and touch dismissal off. The special mode has no positioned hint and uses a different
        // pair of layout and guide listeners.
        if (CommonHelper.isSpecialMode()) {
            GuideBuilder builder = new GuideBuilder(lastActivity);
            builder.label = "listener";
            GuideStep page = new GuideStep();
            page.addHighlight(mLoginTv, 3, 0, 0, null);
            page.dismissOnTouch = false;
            page.layoutId = isCn ? R.layout.view_guide_simple_cn : R.layout.view_guide_simple_en;
            page.clickIds = new int[]{R.id.i_know};
            page.onLayoutListener = new LoginTokenListener(this);
            page.enterAnimation = alphaAnimation;
            page.exitAnimation = alphaAnimation2;
            builder.pages.add(page);
            builder.listener = new LoginStateListener(this);
            guideHelper = builder.build();
        } else {
            GuideBuilder builder = new GuideBuilder(lastActivity);
            builder.label = "listener";
            GuideStep page = new GuideStep();
            // The hint is placed at minus half the screen width; for example, on a 1080-pixel-wide
            // screen the offset is -540.
            page.addHighlight(mLoginTv, 3, 0, 0,
                    new GuideHint(isCn ? R.layout.view_guide_hint_cn : R.layout.view_guide_hint_en,
                            -ScreenUtils.getScreenWidth() / 2));
            page.dismissOnTouch = false;
            page.layoutId = isCn ? R.layout.view_guide_simple_cn : R.layout.view_guide_simple_en;
            page.clickIds = new int[]{R.id.i_know};
            page.onLayoutListener = new LoginTokenResetListener(this);
            page.enterAnimation = alphaAnimation;
            page.exitAnimation = alphaAnimation2;
            builder.pages.add(page);
            builder.listener = new LoginStateResetListener(this);
            guideHelper = builder.build();
        }
        // The user field gets a clear button, the password field a visibility toggle, and each
        // field an underline view that follows its focus.
        CommonHelper.bindClearButton(loginDelUserImg, loginUserEdt);
        CommonHelper.bindPasswordToggle(loginShowPwd, loginPwdEdt);
        CommonHelper.bindFocusLine(loginUserEdt, mEdtLineView1);
        CommonHelper.bindFocusLine(loginPwdEdt, mEdtLineView2);

        morePopupView = View.inflate(this, R.layout.show_more_pop, null);
        // Every LoginMore row is read. A null or empty result leaves userNames empty, which makes
        // onShowMoreClick return without showing anything.
        List<LoginMore> moreList = DatabaseManager.getDaoSession().getLoginMoreDao().queryBuilder().build().list();
        userNames = new ArrayList();
        if (moreList != null && moreList.size() > 0) {
            for (LoginMore more : moreList) {
                userNames.add(more.getUserName());
            }
        }
        // A missing extra yields -1, which matches none of hideHeader's cases.
        loginExtra = getIntent().getIntExtra("login_extra", -1);
        // Paired with removeListener in onDestroy.
        LoginRepo.getInstance().addListener(this);
    }

    @Override
    public final void initStatusBar() {
        // The status bar is made transparent with dark font, over the top_view title bar.
        ImmersionBarHelper barHelper = ImmersionBarHelper.with(this);
        barHelper.titleBar(R.id.top_view);
        int color = ContextCompat.getColor(barHelper.activity, R.color.transparent);
        StatusBarParams params = barHelper.barParams;
        params.statusBarColor = color;
        params.statusBarDarkFont = true;
        // Devices that are neither MIUI 6 nor Flyme 4 and run an API level below 23 get 0.2 alpha.
        // Every other device keeps the bar fully transparent.
        if (!ScreenInfo.isMiui6() && !ScreenInfo.isFlyme4() && Build.VERSION.SDK_INT < 23) {
            barHelper.barParams.statusBarAlpha = 0.2F;
        } else {
            barHelper.barParams.statusBarAlpha = 0.0F;
        }
        barHelper.refreshParams();
        // The bottom background image is hidden when the listener receives true and shown when it
        // receives false.
        OnBarVisibilityListener visibilityListener = new OnBarVisibilityListener() {
            @Override
            public final void onVisibilityChanged(boolean z) {
                mBotBgView.setVisibility(z ? View.GONE : View.VISIBLE);
            }
        };
        StatusBarParams barParams = barHelper.barParams;
        // An existing visibility listener is kept; this one is set only when none is present.
        if (barParams.visibilityListener == null) {
            barParams.visibilityListener = visibilityListener;
        }
        // apply runs after refreshParams, so the color, font and alpha set above take effect
        // together.
        barHelper.apply();
    }

    @Override
    public final void setHeaderTitle(String title) {
    }

    @Override
    public final void hideHeader() {
        // With remember-me checked, the trimmed user name is written to LoginMore through
        // insertOrReplace, so it is listed in the dropdown on the next visit.
        if (mCbRememberMe.isChecked()) {
            DatabaseManager.getDaoSession().getLoginMoreDao().insertOrReplace(new LoginMore(CommonHelper.getTrimmedText(loginUserEdt)));
        }
        AppPreferences.setLoginState(true);
        ProductBindUtil.syncBoundProducts();
        AppPreferences.setLoginName(CommonHelper.getTrimmedText(loginUserEdt));
        CommonHelper.showToast(R.string.loginSuccess);
        // The branches are tested in order. For example, loginExtra 3 with loginMode 2 and
        // VciStatus 0 opens VciActivity, not AutoDiagActivity. Extras 4 and 5 prepare EOBD
        // diagnosis with 1 and 5 respectively, then start the animation.
        if (loginExtra == 2) {
            startActivity2(OilQueryActivity.class);
        } else if (loginMode == 2 && JNIConstant.VciStatus != 1) {
            startActivity2(VciActivity.class);
        } else if (loginExtra == 3) {
            startActivity2(AutoDiagActivity.class);
        } else if (loginExtra == 4) {
            EobdDiagHelper.prepareEobdDiag(1);
            AnimatorHelper.startAnimation();
        } else if (loginExtra == 5) {
            EobdDiagHelper.prepareEobdDiag(5);
            AnimatorHelper.startAnimation();
        }
        // The login screen closes in every case, after any follow-up activity has been started.
        finish();
    }

    /**
     * One handler for four views, dispatched on view id. The binding class routes the register,
     * forget, login and back clicks here through debounced listeners.
     */
    @OnClick({R.id.register_txt, R.id.forget_txt, R.id.login_btn, R.id.top_back})
    public void onBackClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.login_btn:
                // A second tap within 500 ms is dropped, in addition to the listener's own
                // debounce.
                if (MiscUtils.isFastClickWithin(500)) {
                    return;
                }
                // Each guard returns early when its helper reports true. The user name and the
                // password are checked with their own message resources.
                if (CommonHelper.checkNotEmpty(CommonHelper.getTrimmedText(loginUserEdt), CommonHelper.getString2(R.string.user_unwrite))) {
                    return;
                }
                if (CommonHelper.checkNotEmpty(CommonHelper.getTrimmedText(loginPwdEdt), CommonHelper.getString2(R.string.pwd_unwrite))) {
                    return;
                }
                // A password shorter than 6 characters after trimming is refused with a toast; for
                // example, "abc12" (5) fails and "abc123" passes.
                if (CommonHelper.getTrimmedText(loginPwdEdt).length() < 6) {
                    CommonHelper.showToast(R.string.pwdRegexError);
                    return;
                }
                if (CommonHelper.checkNetworkUnavailable()) {
                    return;
                }
                // Both values are trimmed again here, so leading and trailing spaces are not sent.
                LoginRepo.getInstance().login(CommonHelper.getTrimmedText(loginUserEdt), CommonHelper.getTrimmedText(loginPwdEdt));
                break;
            case R.id.forget_txt:
                // The forgot and register screens are opened with startActivityClearTop; no finish
                // call follows here.
                startActivityClearTop(FindPwdActivity.class, false);
                break;
            case R.id.register_txt:
                startActivityClearTop(RegisterActivity.class, false);
                break;
                default:
                    break;
        }
    }

    @OnClick({R.id.login_show_more})
    public void onShowMoreClick() {
        // With no saved names, the dropdown is not shown.
        if (userNames.size() == 0) {
            return;
        }
        CommonHelper.hideSoftInput(this);
        ((ListView) morePopupView.findViewById(R.id.show_more_list)).setAdapter(moreAdapter = new UserListAdapter(rootActivity, userNames));
        // A new focusable popup is built on each open, as wide as the user row and 200 dp tall,
        // and dropped below that row.
        morePopupWindow = new PopupWindow(morePopupView, user_rl.getWidth(), CommonHelper.dpToPx(200), true);
        morePopupWindow.setTouchable(true);
        morePopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can close the popup on older
        // platform versions.
        morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        morePopupWindow.showAsDropDown(user_rl);
    }

    /**
     * After registration, the new user name fills the field with the cursor at its end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RegisterSuccessEventBean register) {
        loginUserEdt.setText(register.user);
        loginUserEdt.setSelection(register.user.length());
    }

    /**
     * Events from the dropdown rows. SETUSER fills the user field and closes the popup. Any other
     * type removes the entry at loginBean.position, refreshes the adapter and deletes the matching
     * LoginMore row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEventBean loginBean) {
        if (loginBean.beanType == LoginEventBean.Beantype.SETUSER) {
            loginUserEdt.setText(loginBean.name);
            loginUserEdt.setSelection(CommonHelper.getTrimmedText(loginUserEdt).length());
            // morePopupWindow is only assigned in onShowMoreClick, so this branch expects the
            // dropdown to have been opened.
            morePopupWindow.dismiss();
        } else {
            // Removal is by position, so the position must index the same list the adapter shows.
            userNames.remove(loginBean.position);
            moreAdapter.items = userNames;
            moreAdapter.notifyDataSetChanged();
            DatabaseManager.getDaoSession().getLoginMoreDao().delete(new LoginMore(loginBean.name));
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key is ignored only while loginMode is 1; since the field starts at 0, back
        // works by default.
        if (loginMode != 1) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // The keyboard is hidden and the LoginRepo listener removed before the superclass
        // teardown.
        CommonHelper.hideSoftInput(lastActivity);
        LoginRepo.getInstance().removeListener(this);
        super.onDestroy();
    }
}
