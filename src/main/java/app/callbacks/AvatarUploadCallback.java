/*
 * Handles the upload response for a personal avatar: it closes the loading dialog, takes the first
 * URL from the JSON list the server returns, and saves it as the user's head image.
 */
package app.callbacks;

import android.text.TextUtils;

import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;
import com.syvilio.tabscanap.util.JsonUtils;

import java.io.IOException;

import strings.StringUtils;
import toast.ToastUtils2;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AvatarUploadCallback implements Callback<ResponseBody> {
    public final A1PersonalActivity activity;
    public final String suffix;

    public AvatarUploadCallback(A1PersonalActivity activity, String suffix) {
        this.activity = activity;
        this.suffix = suffix;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
        // The throwable's trimmed text is shown as a toast unless it is empty. The dialog is
        // dismissed only while the activity is still alive.
        String safeMessage = StringUtils.trim(th.toString());
        if (!TextUtils.isEmpty(safeMessage)) {
            ToastUtils2.show(safeMessage);
        }
        A1PersonalActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        // the static read only makes sure the class is initialized
        activity.dismissLoadingDialog();
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String suffix = this.suffix;
        A1PersonalActivity activity = this.activity;
        // Nothing is touched once the activity is finishing, so no UI calls reach a closing
        // screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissLoadingDialog();
        // A response that is not successful only closes the dialog.
        if (response.isSuccessful()) {
            try {
                String str = JsonUtils.parseList(response.body().string(), String.class).get(0);
                // Cuts the URL just after the first occurrence of `suffix`. For example,
                // "x/a.png?t=1" with suffix ".png" becomes "x/a.png".
                A1PersonalActivity.saveUserHead(activity, str.substring(0, str.indexOf(suffix)) + suffix);
            } catch (IOException e) {
                e.printStackTrace();
                // A body read error is routed to `onFailure`, which shows its message as a toast
                // and dismisses the dialog again.
                onFailure(call, e);
            }
        }
    }
}
