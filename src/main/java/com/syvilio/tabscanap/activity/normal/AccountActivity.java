/*
 * Shows the signed-in user's account details and offers login, nickname change, password change
 * and sign-out. refreshUserInfo reads the stored user from AppPreferences and switches between the
 * details panel and a login prompt. It runs when the screen is created and again after the login
 * screen returns with request code 997. Clicks from five views reach onChangeClick through
 * listener objects that AccountActivity_ViewBinding attaches. A nickname change opens an
 * InputDialog whose confirm button sends a request carrying the stored token, and sign-out removes
 * the stored login keys before closing the screen.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.bean.net.UserNickName;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import java.util.HashMap;

import api.ApiClient;
import app.dialog.InputDialog;
import navigation.ActivityNavigator;
import app.listener.AccountInfoCallback;

public class AccountActivity extends BaseActivity {

    /**
     * These fields are filled by AccountActivity_ViewBinding, which assigns them directly, so they
     * must stay non-private and keep their declared view types.
     */
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_phone_hint)
    TextView mTvPhoneHint;
    @BindView(R.id.tv_tell)
    TextView mTvTell;
    @BindView(R.id.tv_register_time)
    TextView mTvRegisterTime;

    @BindView(R.id.iv_user_icon)
    ImageView mHeadView;

    //登录
    @BindView(R.id.go_login_root_view)
    LinearLayout mGoLoginRootView;
    @BindView(R.id.content_view)
    RelativeLayout mContentView;

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the most recently opened nickname dialog. The cancel branch of its callback dismisses
     * whatever dialog this field holds when the button is pressed.
     */
    public InputDialog editDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.act_account;
    }

    @Override
    public final void onCreateInit() {
        String title = CommonHelper.getString2(R.string.apply_account_infor);
        initTitle(title, false);
        refreshUserInfo();
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // The details panel needs both the login flag and a stored user; if either is missing, the
        // login prompt is shown instead.
        if (AppPreferences.isLoggedIn() && AppPreferences.getUser() != null) {
            mContentView.setVisibility(View.VISIBLE);
            mGoLoginRootView.setVisibility(View.GONE);
            final User user = AppPreferences.getUser();
            // TextUtils.isEmpty treats null and "" alike, so a missing nickname shows the
            // no_server_data text rather than a blank field.
            if (!TextUtils.isEmpty(user.getNickName())) {
                mTvNickname.setText(user.getNickName());
            } else {
                mTvNickname.setText(getString(R.string.no_server_data));
            }
            //语言优先
            if (AppPreferences.isCnLanguage()) {
                // With a Chinese UI the phone number wins and email is the fallback; the else
                // branch reverses this. If both are empty, neither label is set, so they keep the
                // text from the layout or from an earlier refresh.
                if (!TextUtils.isEmpty(user.getPhone())) {
                    mTvPhoneHint.setText(CommonHelper.getString2(R.string.support_account_mobile));
                    mTvTell.setText(user.getPhone());
                } else if (!TextUtils.isEmpty(user.getEmail())) {
                    mTvPhoneHint.setText(CommonHelper.getString2(R.string.support_account_email));
                    mTvTell.setText(user.getEmail());
                }
            } else {
                if (!TextUtils.isEmpty(user.getEmail())) {
                    mTvPhoneHint.setText(CommonHelper.getString2(R.string.support_account_email));
                    mTvTell.setText(user.getEmail());
                } else if (!TextUtils.isEmpty(user.getPhone())) {
                    mTvPhoneHint.setText(CommonHelper.getString2(R.string.support_account_mobile));
                    mTvTell.setText(user.getPhone());
                }
            }

            // A missing creation date shows no_server_data; otherwise CommonHelper.formatDate
            // converts the stored string for display.
            mTvRegisterTime.setText(TextUtils.isEmpty(user.getCreatedDate()) ? getString(R.string.no_server_data) : CommonHelper.formatDate(user.getCreatedDate()));
        } else {
            // A logged-out user sees only the login prompt, whose go_login_btn leads back here
            // through request code 997.
            mContentView.setVisibility(View.GONE);
            mGoLoginRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 997 is the request code used when go_login_btn opens LoginActivity, so this branch
            // runs when that screen closes. If no login happened, isLoggedIn is false and nothing
            // is redrawn.
            case 997:
                if (AppPreferences.isLoggedIn()) {
                    e1_2.q("api/account", new HashMap<>(), User.class, new AccountInfoCallback(this)).b();
                    // The title is set again, and refreshUserInfo redraws from the user held in
                    // AppPreferences at this moment.
                    String title = CommonHelper.getString2(R.string.apply_account_infor);
                    initTitle(title, false);
                    refreshUserInfo();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.go_login_btn, R.id.rl_icon, R.id.rl_nickname, R.id.rl_changepwd, R.id.sign_out})
    public void onChangeClick(View view) {
        // rl_icon is bound to this method but has no case here, so its clicks fall to default and
        // do nothing.
        switch (view.getId()) {
            case R.id.go_login_btn:
                startActivityForResultClearTop(LoginActivity.class, true, 997);
                break;

            case R.id.rl_nickname:
                changeNickName();
                break;

            case R.id.rl_changepwd:
                Intent intent = new Intent(this, FindPwdActivity.class);
                // SINGLE_TOP reuses a FindPwdActivity already at the top of the stack instead of
                // stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // mTvTell holds the phone or email chosen in refreshUserInfo, so that value is
                // what the password screen receives as accountName.
                intent.putExtra("accountName", mTvTell.getText().toString());
                startActivity(intent);
                break;

            case R.id.sign_out:
                //删除用户信息
                e1_2.e = 0L;
                // These three preference keys are removed. The loop bound 3 matches the array
                // length and must change with it.
                String[] keys = {"token", "login_state", "login_name"};
                for (int i = 0; i < 3; i++) {
                    SPUtils.getInstance().remove(keys[i]);
                }
                //结束账户界面
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 更换昵称
     */
    private void changeNickName() {
        editDialog = new InputDialog(rootActivity);
        String message = CommonHelper.getString2(R.string.change_nick_name);
        // The current nickname, trimmed, becomes the hint, so the input starts empty and shows the
        // old name as hint text.
        String hint = CommonHelper.getTrimmedViewText(mTvNickname);
        editDialog.editLayout.setVisibility(View.VISIBLE);
        editDialog.editText.setHint(hint);
        editDialog.editMessage.setText(message);
        String cancel = CommonHelper.getString2(R.string.cancel);
        editDialog.cancelButton.setText(cancel);
        editDialog.bottomLayout.setVisibility(View.VISIBLE);
        String confirm = CommonHelper.getString2(R.string.define);
        InputDialog.InputCallback callback = new NicknameInputCallback() {
            @Override
            public void onButtonClick(boolean leftClick, boolean rightClick, String input) {
                // Cancel only dismisses the dialog. Confirm with empty or null input does nothing
                // in this callback.
                if (leftClick) {
                    editDialog.dismiss();
                } else if (rightClick && !TextUtils.isEmpty(input)) {
                    // The new name is sent; AccountNicknameCallback keeps it once the server accepts it.
                    UserNickName name = new UserNickName();
                    // The numeric user id is turned into a string for the request body.
                    name.setId(String.valueOf(AppPreferences.getUser().getId()));
                    name.setNickName(input);
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");
                    headers.put("User-Agent", ActivityNavigator.userAgent);
                    // The stored token goes into the Authorization header as it is.
                    headers.put("Authorization", AppPreferences.getToken());
                    ApiClient.getInstance().getService().modifyNickName(headers, name)
                            .enqueue(new AccountNicknameCallback(AccountActivity.this, input));
                }
            }
        };
        editDialog.confirmButton.setText(confirm);
        editDialog.bottomLayout.setVisibility(View.VISIBLE);
        // The callback is attached before show(), so every button press after the dialog appears
        // reaches it.
        editDialog.callback = callback;
        editDialog.show();
    }

    /**
     * The nickname dialog's callback: the left (cancel) or right (confirm) button with the text
     * entered; the dialog's confirm button calls onConfirmClick.
     */
    public abstract static class NicknameInputCallback implements InputDialog.InputCallback {
        public abstract void onButtonClick(boolean leftClick, boolean rightClick, String input);

        public final void onConfirmClick(String input) {
            onButtonClick(false, true, input);
        }
    }
}
