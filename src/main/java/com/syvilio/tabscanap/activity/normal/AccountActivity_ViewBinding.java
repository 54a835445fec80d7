/*
 * Connects AccountActivity's layout to its fields and its click handler. The constructor finds
 * each required view in source by id, casts it to the field's type and assigns it. It then gives
 * five clickable views each a listener that forwards to onChangeClick.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class AccountActivity_ViewBinding implements Unbinder {

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    target.mGoLoginRootView = Utils.castView(Utils.findRequiredView(source, R.id.go_login_root_view, "field 'mGoLoginRootView'"), R.id.go_login_root_view, "field 'mGoLoginRootView'", LinearLayout.class);
    target.mContentView = Utils.castView(Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'"), R.id.content_view, "field 'mContentView'", RelativeLayout.class);
    target.mHeadView = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_icon, "field 'mHeadView'"), R.id.iv_user_icon, "field 'mHeadView'", ImageView.class);
    target.mTvNickname = Utils.castView(Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'"), R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTell = Utils.castView(Utils.findRequiredView(source, R.id.tv_tell, "field 'mTvTell'"), R.id.tv_tell, "field 'mTvTell'", TextView.class);
    target.mTvRegisterTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_register_time, "field 'mTvRegisterTime'"), R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
    target.mTvPhoneHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_hint, "field 'mTvPhoneHint'"), R.id.tv_phone_hint, "field 'mTvPhoneHint'", TextView.class);
    // One local view variable is reused for each lookup. Each clickable id gets its own listener
    // class, and all five call the same onChangeClick, which then branches on the view id.
    View view;
    view = Utils.findRequiredView(source, R.id.go_login_btn, "method 'onChangeClick'");
    view.setOnClickListener(new GoLoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onChangeClick'");
    view.setOnClickListener(new IconClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onChangeClick'");
    view.setOnClickListener(new NicknameClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_changepwd, "method 'onChangeClick'");
    view.setOnClickListener(new ChangePwdClickListener(target));
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'onChangeClick'");
    view.setOnClickListener(new SignOutClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
