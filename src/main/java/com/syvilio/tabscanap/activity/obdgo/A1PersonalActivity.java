/*
 * Shows the signed-in user's profile (nickname, name, email, phone, avatar), or a sign-in prompt
 * when nobody is logged in, and handles the profile actions. onLayoutReady picks the layout by
 * login state, draws the cached user through showUserInfo and then requests "api/account" with a
 * UserInfoCallback. opClick is the single click entry for five views: logged out, every click
 * leads to login; logged in, it opens the avatar picker sheet, the logout confirmation, the
 * nickname editor or the password page. An avatar file chosen in onFilePicked is uploaded as
 * multipart to "api/ossUpload/files" with an AvatarUploadCallback. saveUserHead writes a new
 * avatar URL into the shared user field and sends it to "api/updateUserHead".
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.AvatarUploadCallback;
import callbacks.CameraOptionListener;
import app.callbacks.ClickHandler;
import callbacks.DismissClickListener;
import callbacks.ExtraOptionListener;
import app.callbacks.ImageUrlCallback;
import app.callbacks.UserInfoCallback;
import app.config.AppState;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.DiagStatusHelper;
import app.vehicle.coding.EobdDiagHelper;
import app.dialog2.BaseDialog;
import app.dispatch.ClickDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.CameraAvailability;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DensityUtil;
import com.syvilio.tabscanap.util.FeedBackManager;
import com.syvilio.tabscanap.util.FileUtils2;
import com.paypal.android.sdk.payments.y0_2;
import com.xiaomi.push.e1_2;

import imaging.ImageOptions;

import http.HttpRequest;

import api.ApiClient;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class A1PersonalActivity extends A1SelectActivity {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.nickname)
    TextView nicknameTv;
    @BindView(R.id.mail_tv)
    TextView mailTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.header_iv)
    ImageView imgIv;
    @BindView(R.id.mail_layout)
    LinearLayout mailLay;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLay;

    /**
     * Created on the first logout click and reused after that, so every click sets its texts,
     * colours and callbacks again; onDestroy dismisses it.
     */
    public BaseDialog logoutDialog;
    @BindView(R.id.islogin)
    LinearLayout isLogin;
    @BindView(R.id.islogin1)
    LinearLayout islogin1;
    @BindView(R.id.view_line)
    View line;

    /**
     * Loaded from AppPreferences only on the logged-in path; showUserInfo checks it for null, but
     * saveUserHead dereferences it directly.
     */
    public User user;


    @Override
    public final int getLayoutResource() {
        return R.layout.layout_a1_personal;
    }

    @Override
    public final void onLayoutReady() {
        headerRoot.setBackgroundResource(R.color.transparent);
        setRightButton(R.drawable.ic_a1_top_setting, new ClickDispatcher(3, this));
        // Both login-only sections and the text of logoutTv follow the login state. When logged
        // out, the same view reads as a sign-in prompt, and opClick sends its click to login.
        if (AppPreferences.isLoggedIn()) {
            isLogin.setVisibility(View.VISIBLE);
            islogin1.setVisibility(View.VISIBLE);
            logoutTv.setText(CommonHelper.getString2(R.string.tabscan_setting_signout));
            logoutTv.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
            user = AppPreferences.getUser();
            // The cached copy is drawn at once only if it carries a login; the account request
            // below is sent in either case.
            if (user != null && user.getLogin() != null) {
                showUserInfo();
            }
            e1_2.q("api/account", new HashMap<>(), User.class, new UserInfoCallback(this))
                    .execute();
        } else {
            isLogin.setVisibility(View.GONE);
            islogin1.setVisibility(View.GONE);
            logoutTv.setText(CommonHelper.getString2(R.string.support_to_login));
            logoutTv.setTextColor(CommonHelper.getColorRes(R.color.a1_main));
        }
    }

    /**
     * The nickname view falls back to the login when the nickname is empty. The email and phone
     * rows are hidden only for null, so an empty string still shows a blank row. The divider is
     * shown only when both are non-null.
     */
    public final void showUserInfo() {
        if (user != null) {
            nicknameTv.setText(TextUtils.isEmpty(user.getNickName()) ? user.getLogin() : user.getNickName());
            nameTv.setText(user.getNickName());
            mailTv.setText(user.getEmail());
            mailLay.setVisibility(user.getEmail() != null ? View.VISIBLE : View.GONE);
            phoneTv.setText(user.getPhone());
            phoneLay.setVisibility(user.getPhone() != null ? View.VISIBLE : View.GONE);
            if (user.getPhone() != null && user.getEmail() != null) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            // Loads the avatar only for a non-empty URL, with the default profile drawable as
            // placeholder and error image. With no URL, imgIv keeps whatever it already shows.
            if (!TextUtils.isEmpty(user.getImageUrl()))
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(user.getImageUrl())
                        .diskCacheStrategy(ImageOptions.DEFAULT))
                        .placeholder(R.drawable.ic_al_personal_profile_default))
                        .error(R.drawable.ic_al_personal_profile_default))
                        .into(imgIv);
        }
    }

    /**
     * Every listener set in A1PersonalActivity_ViewBinding calls this method, so the view id alone
     * picks the action.
     */
    @OnClick({R.id.logout_tv, R.id.name_layout, R.id.pw_tv, R.id.img_tv, R.id.head_lay})
    public void opClick(final View v) {
        // A logged-out click never reaches the switch. If checkLoginAndOpen returns true, this
        // class is stored in y0_2.j; otherwise toLogin is called with this class.
        if (!AppPreferences.isLoggedIn()) {
            if (ActivityNavigator.checkLoginAndOpen()) {
                y0_2.j = A1PersonalActivity.class;
            } else toLogin(A1PersonalActivity.class, false);
            return;
        }
        switch (v.getId()) {
            case R.id.head_lay:
            case R.id.img_tv:
                // Builds a bottom sheet for choosing a new avatar, which slides in with
                // main_menu_animStyle.
                Dialog dialog = new Dialog(this, R.style.dialogThemeStyle);
                View rView = View.inflate(this, R.layout.dialog_a1_photo_filter, null);
                dialog.setContentView(rView);

                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.main_menu_animStyle);
                // In special mode the sheet is 500dp wide; otherwise it spans the full window
                // width.
                if (CommonHelper.isSpecialMode()) {
                    window.setLayout(DensityUtil.dipToPx(this, 500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The camera row is shown only when a camera is available.
                if (!CameraAvailability.hasCamera()) {
                    dialog.findViewById(R.id.ll_filter1).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.ll_filter1).setVisibility(View.VISIBLE);
                }
                // ll_filter0 is hidden on every opening, whatever the camera check decided.
                dialog.findViewById(R.id.ll_filter0).setVisibility(View.GONE);

                dialog.show();
                // Listeners are attached after show(), which works because setContentView has
                // already placed these views in the dialog.
                dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissClickListener(dialog));
                dialog.findViewById(R.id.ll_filter1).setOnClickListener(new CameraOptionListener(this, dialog));
                dialog.findViewById(R.id.ll_filter0).setOnClickListener(new ClickHandler(1, this, dialog));
                dialog.findViewById(R.id.ll_filter2).setOnClickListener(new ExtraOptionListener(this, dialog));
                break;
            case R.id.logout_tv:
                if (logoutDialog == null)
                    logoutDialog = new BaseDialog(this);
                logoutDialog.hideTitle();
                logoutDialog.showContent(CommonHelper.getString2(R.string.logout_hint));
                String cancelText = CommonHelper.getString2(R.string.cancel);
                int cancelColor = CommonHelper.getColorRes(R.color.color_blue14);
                logoutDialog.twoButtonRow.setVisibility(View.VISIBLE);
                logoutDialog.singleButtonRow.setVisibility(View.GONE);
                logoutDialog.cancelButton.setText(cancelText);
                logoutDialog.cancelButton.setTextColor(cancelColor);
                // No cancel callback is set, so cancel runs no extra action from this activity.
                logoutDialog.cancelCallback = null;
                String confirmText = CommonHelper.getString2(R.string.define);
                int confirmColor = CommonHelper.getColorRes(R.color.color_grey6);
                BaseDialog.ConfirmCallback confirmCallback = new BaseDialog.ConfirmCallback() {
                    @Override
                    public final void onOk() {
                        // Logout sequence: clears the login flag and the password, clears the
                        // saved Bluetooth bean, disconnects, resets the scan flag, refreshes the
                        // feedback unread count and closes this screen. The flag and password are
                        // written both before and after the disconnect.
                        EobdDiagHelper.notifyWaitDiag();
                        AppPreferences.setLoginState(false);
                        AppPreferences.setLoginPassword("");
                        String string = AppState.TAG;
                        FileUtils2.saveBluetoothBean(null);
                        BluetoothConnector.initialized = true;
                        BluetoothConnector.disconnect();
                        AppPreferences.setLoginState(false);
                        AppPreferences.setLoginPassword("");
                        DiagStatusHelper.resetScanFlag();
                        FeedBackManager.getInstance().fetchUnreadCount();
                        A1PersonalActivity.this.finish();
                    }
                };
                logoutDialog.twoButtonRow.setVisibility(View.VISIBLE);
                logoutDialog.singleButtonRow.setVisibility(View.GONE);
                logoutDialog.confirmButton.setText(confirmText);
                logoutDialog.confirmButton.setTextColor(confirmColor);
                logoutDialog.confirmCallback = confirmCallback;
                logoutDialog.show();
                break;
            case R.id.name_layout:
                Intent intent = new Intent(this, ProNickNameChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 987 is the one onActivityResult checks to redraw the profile after
                // the nickname editor returns.
                startActivityForResult(intent, 987);
                break;
            case R.id.pw_tv:
                String tag = AppState.TAG;
                startActivity3(A1FindPwdActivity.class);
                break;
            default:
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, so the profile is reloaded even when the nickname editor was
        // cancelled.
        if (requestCode == 987) {
            onLayoutReady();
        }

    }

    @Override
    public final void onFilePicked(String fileUri) {

        // A null or empty path is ignored: no loading indicator and no upload.
        if (!TextUtils.isEmpty(fileUri)) {
            showLoading();
            HashMap<String, RequestBody> requestBodyMap = new HashMap<>();

            File file = new File(fileUri);
            final String name = file.getName();
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the quoted part name and appends a filename attribute, so the part
            // reads name "file" with the real file name. For example, photo.jpg gives the key
            // file"; filename="photo.jpg.
            requestBodyMap.put("file\"; filename=\"" + name, body);
            ApiClient apiClient = ApiClient.getInstance();
            // Runs before the next line reads apiClient.service.
            apiClient.ensureService();
            apiClient.service.upload(AppPreferences.getToken(), "api/ossUpload/files", requestBodyMap)
                    .enqueue(new AvatarUploadCallback(this, name));

        }
    }

    /**
     * Stores the uploaded avatar URL in the local user and sends it to the server.
     */
    public static void saveUserHead(A1PersonalActivity activity, String imageUrl) {
        // activity.user must be non-null here. The new URL is saved locally before the server
        // request, so the stored user keeps it whether or not that request succeeds.
        activity.user.setImageUrl(imageUrl);
        AppPreferences.saveUser(activity.user);
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", activity.user.getId());
        param.put("imageUrl", imageUrl);
        HttpRequest request = e1_2.q("api/updateUserHead", param, User.class, new ImageUrlCallback(activity));
        // Sets the request's message to the formatted "changes" string before the request runs.
        request.message = CommonHelper.formatMessage(CommonHelper.getString2(R.string.changes));
        request.execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (logoutDialog != null) {
            // Dismissing an open dialog here keeps it from outliving the activity window.
            logoutDialog.dismiss();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Redraws the whole screen for the new intent, including login state and profile, and
        // repeats the account request when logged in.
        onLayoutReady();
    }
}
