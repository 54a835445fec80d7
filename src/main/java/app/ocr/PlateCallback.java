/*
 * Delivers a plate OCR result to the plate-shooting screen. Parsing runs on the OkHttp callback
 * thread, and the UI update is posted to the main looper. On every outcome the activity's
 * plateRecognized is set or cleared and showPlateResult redraws the screen, unless the activity is
 * finishing.
 */
package app.ocr;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureShootPlateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;

import insure.PlateOcrCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class PlateCallback implements Callback {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onFailure(@NonNull Call call, final IOException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                e.getMessage();
                // The cast requires every instance to be a PlateOcrCallback, whose activity field
                // supplies the screen.
                InsureShootPlateActivity activity = ((PlateOcrCallback) PlateCallback.this).activity;
                if (!activity.isFinishing()) {
                    CommonHelper.showToast(R.string.ocr_error);
                    // On failure the old result is cleared before showPlateResult runs, so it never
                    // sees a stale plate.
                    activity.plateRecognized = null;
                    InsureShootPlateActivity.showPlateResult(activity);
                }
            }
        });
    }


    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        String data = body.string();
        // The body is parsed regardless of HTTP status; an unparsable or empty response ends in
        // the error branch below.
        final PlateOcrResponse parsed = JsonUtils.parseObject("" + data, PlateOcrResponse.class);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                InsureShootPlateActivity activity = ((PlateOcrCallback) PlateCallback.this).activity;
                if (!activity.isFinishing()) {
                    if (parsed != null && parsed.getResults() != null && !parsed.getResults().isEmpty()) {
                        // Only the first recognised plate is kept, and any further results in the
                        // list are ignored.
                        activity.plateRecognized = parsed.getResults().get(0);
                    } else {
                        CommonHelper.showToast(R.string.ocr_error);
                        activity.plateRecognized = null;
                    }
                    // showPlateResult runs on success and on failure, after plateRecognized is set or
                    // cleared.
                    InsureShootPlateActivity.showPlateResult(activity);
                }
            }
        });
    }
}
