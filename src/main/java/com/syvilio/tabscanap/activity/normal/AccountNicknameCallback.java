/*
 * Retrofit callback for a nickname change request. On success it reads the body, sets the nickname
 * view, writes the nickname into both the stored user and its extra, saves the user, then closes
 * the edit dialog. A 401 posts a RemoveUserEvent on the event bus; any other error code parses the
 * error body as JSON and toasts its title. A network failure only dismisses the dialog.
 */
package com.syvilio.tabscanap.activity.normal;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.ErrorBodyBean;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.IOException;

import okhttp3.ResponseBody;

import eventbus.EventBusHelper;

import toast.ToastUtils2;

import event.RemoveUserEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountNicknameCallback implements Callback<ResponseBody> {

    public final AccountActivity activity;
    public final String nickname;

    public AccountNicknameCallback(AccountActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // The body is read and discarded; an IOException here skips every view and
                // preference update and leaves the dialog open.
                response.body().string();
                activity.mTvNickname.setText(nickname);
                User user = AppPreferences.getUser();
                user.getExtra().setNickName(nickname);
                user.setNickName(nickname);
                AppPreferences.saveUser(user);
                activity.editDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // On 401 and on other error codes the dialog stays open.
            if (response.code() == 401) EventBusHelper.getDefault().post(new RemoveUserEvent());
            else {
                ResponseBody errorBody = response.errorBody();
                try {
                    String errInfo = errorBody.string();
                    // A title that is null or empty shows no toast.
                    ErrorBodyBean errorBodyBean = JsonUtils.fromJson(errInfo, ErrorBodyBean.class);
                    if (!TextUtils.isEmpty(errorBodyBean.getTitle())) {
                        ToastUtils2.show(errorBodyBean.getTitle());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.editDialog.dismiss();
    }
}
