/*
 * Binds the login layout to LoginActivity. Each required view is found by id under the root, cast
 * to its widget type and stored in the matching field. Clickable views get debounced listener
 * objects that hold the activity. Clicks on register, forget, login and top-back all reach
 * onBackClick, which tells them apart by view id, while the show-more view calls onShowMoreClick.
 * Fields read in onCreateInit and initStatusBar, such as forgetTxt, mLoginTv and mBotBgView, are
 * only set once this constructor has run.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class LoginActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        // When a view is both a field and a click target, it is looked up once. That single View
        // is cast for the field and also receives the listener.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.register_txt, "field 'registerTxt' and method 'onBackClick'");
        loginActivity.registerTxt = ViewFinder.findRequiredViewAsType(findRequiredView, R.id.register_txt, "field 'registerTxt'", TextView.class);
        findRequiredView.setOnClickListener(new RegisterClickListener(loginActivity));
        // user_rl is stored because onShowMoreClick sizes and anchors the dropdown against it.
        loginActivity.user_rl = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.user_rl, "field 'user_rl'"), R.id.user_rl, "field 'user_rl'", RelativeLayout.class);
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.forget_txt, "field 'forgetTxt' and method 'onBackClick'");
        loginActivity.forgetTxt = ViewFinder.findRequiredViewAsType(findRequiredView2, R.id.forget_txt, "field 'forgetTxt'", TextView.class);
        findRequiredView2.setOnClickListener(new ForgetClickListener(loginActivity));
        loginActivity.loginShowPwd = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.login_show_pwd, "field 'loginShowPwd'"), R.id.login_show_pwd, "field 'loginShowPwd'", ImageView.class);
        // Show-more is the only bound click here that does not go through onBackClick.
        View findRequiredView3 = ViewFinder.findRequiredView(view, R.id.login_show_more, "field 'loginShowMore' and method 'onShowMoreClick'");
        loginActivity.loginShowMore = ViewFinder.findRequiredViewAsType(findRequiredView3, R.id.login_show_more, "field 'loginShowMore'", ImageView.class);
        findRequiredView3.setOnClickListener(new ShowMoreClickListener(loginActivity));
        loginActivity.loginUserEdt = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.login_user_edt, "field 'loginUserEdt'"), R.id.login_user_edt, "field 'loginUserEdt'", EditText.class);
        loginActivity.loginPwdEdt = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.login_pwd_edt, "field 'loginPwdEdt'"), R.id.login_pwd_edt, "field 'loginPwdEdt'", EditText.class);
        loginActivity.loginDelUserImg = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.login_del_user_img, "field 'loginDelUserImg'"), R.id.login_del_user_img, "field 'loginDelUserImg'", ImageView.class);
        loginActivity.mBotBgView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.bot_bg_view, "field 'mBotBgView'"), R.id.bot_bg_view, "field 'mBotBgView'", ImageView.class);
        // The two underline views are stored as plain View, so they need no cast step.
        loginActivity.mEdtLineView1 = ViewFinder.findRequiredView(view, R.id.edt_line_view1, "field 'mEdtLineView1'");
        loginActivity.mEdtLineView2 = ViewFinder.findRequiredView(view, R.id.edt_line_view2, "field 'mEdtLineView2'");
        loginActivity.mCbRememberMe = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.cb_remember_me, "field 'mCbRememberMe'"), R.id.cb_remember_me, "field 'mCbRememberMe'", CheckBox.class);
        loginActivity.mLoginTv = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.login_tv, "field 'mLoginTv'"), R.id.login_tv, "field 'mLoginTv'", TextView.class);
        // login_btn and top_back get no fields; only their listeners are attached, and both pass
        // the view to onBackClick.
        ViewFinder.findRequiredView(view, R.id.login_btn, "method 'onBackClick'")
                .setOnClickListener(new LoginButtonClickListener(loginActivity));
        ViewFinder.findRequiredView(view, R.id.top_back, "method 'onBackClick'")
                .setOnClickListener(new TopBackClickListener(loginActivity));
    }

    /**
     * unbind clears nothing, so the activity keeps its view references and the listeners stay
     * attached.
     */
    @Override
    public void unbind() {
    }
}
