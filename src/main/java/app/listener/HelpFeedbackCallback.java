/*
 * Retrofit callback for a feedback request whose response body holds the images URL. On a
 * successful response, the body text goes into the activity's imagesUrl and the feedback is
 * submitted. On an unsuccessful response or a failure, the activity's dialog is dismissed.
 */
package app.listener;

import com.syvilio.tabscanap.activity.normal.HelpFeedbackActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelpFeedbackCallback implements Callback<ResponseBody> {
    public final HelpFeedbackActivity activity;

    public HelpFeedbackCallback(HelpFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        HelpFeedbackActivity activity = this.activity;
        // A failure that arrives after the activity is destroyed is ignored.
        if (activity.isDestroyed()) {
            return;
        }
        activity.dismissDialog();
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            HelpFeedbackActivity activity = this.activity;
            try {
                // string() reads the whole body. If it throws IOException, the error is routed to
                // onFailure so the dialog is dismissed there.
                activity.imagesUrl = response.body().string();
                activity.submitFeedback();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(call, e);
                return;
            }
        }
        this.activity.dismissDialog();
    }
}
