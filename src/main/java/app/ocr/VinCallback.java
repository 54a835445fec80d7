/*
 * Delivers a VIN OCR result to the same plate-shooting screen. It follows the same order as the
 * plate callback: parse off the main thread, post to the main looper, set or clear vinRecognized,
 * then call showVinResult unless the activity is finishing.
 */
package app.ocr;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;

import insure.VinOcrCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class VinCallback implements Callback {

    /**
     * Unlike the other two callbacks, this handler is created per instance rather than shared
     * statically.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onFailure(@NonNull Call call, final IOException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                e.getMessage();
                // The cast requires every instance to be a VinOcrCallback, whose activity field
                // supplies the screen.
                InsureShootPlateActivity activity = ((VinOcrCallback) VinCallback.this).activity;
                if (!activity.isFinishing()) {
                    CommonHelper.showToast(R.string.ocr_error);
                    // The VIN is cleared before showVinResult runs, so a failed call leaves no
                    // earlier value behind.
                    activity.vinRecognized = null;
                    InsureShootPlateActivity.showVinResult(activity);
                }
            }
        });
    }


    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        String data = body.string();
        // The body is parsed into BaseHolder whatever the HTTP status; getVinResult decides below
        // whether a VIN was found.
        final BaseHolder parsed = JsonUtils.parseObject("" + data, BaseHolder.class);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                InsureShootPlateActivity activity = ((VinOcrCallback) VinCallback.this).activity;
                if (!activity.isFinishing()) {
                    // A null parse or a missing VIN both show the error and leave vinRecognized null.
                    if (parsed != null && parsed.getVinResult() != null) {
                        activity.vinRecognized = parsed.getVinResult();
                    } else {
                        CommonHelper.showToast(R.string.ocr_error);
                        activity.vinRecognized = null;
                    }
                    // showVinResult runs on both paths once vinRecognized has its final value.
                    InsureShootPlateActivity.showVinResult(activity);
                }
            }
        });
    }
}
