/*
 * Delivers a card OCR result to the shooting screen. The body is read and parsed on the OkHttp
 * callback thread, and only the UI work is posted to the main looper. Both paths skip the UI when
 * the activity is finishing; otherwise they clear the inputs, then either show the error toast or
 * fill the plate and VIN fields.
 */
package app.ocr;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureShootCardActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class OcrCallback implements Callback {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onFailure(@NonNull Call call, final IOException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                e.getMessage();
                // The cast requires every instance to be an
                // InsureShootCardActivity.ShootCardCallback, whose activity field supplies the
                // screen.
                InsureShootCardActivity activity = ((InsureShootCardActivity.ShootCardCallback) OcrCallback.this).activity;
                if (!activity.isFinishing()) {
                    CommonHelper.showToast(R.string.ocr_error);
                    InsureShootCardActivity.resetInputs(activity);
                }
            }
        });
    }


    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        // body.string() reads the whole body. HTTP status is not checked, so an error body that
        // parses to nothing ends in the error toast.
        String data = body.string();
        final CardOcrResult result = JsonUtils.parseObject("" + data, CardOcrResult.class);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                InsureShootCardActivity activity = ((InsureShootCardActivity.ShootCardCallback) OcrCallback.this).activity;
                if (!activity.isFinishing()) {
                    // Inputs are reset before either outcome, so a failed recognition leaves the
                    // fields empty rather than showing old values.
                    InsureShootCardActivity.resetInputs(activity);
                    if (result == null || result.getResult() == null) {
                        CommonHelper.showToast(R.string.ocr_error);
                    } else {
                        // A recognised card fills the plate and VIN that the reset has cleared.
                        ((TextView) activity.findViewById(R.id.ocr_plate)).setText(result.getResult().getString("number"));
                        ((TextView) activity.findViewById(R.id.ocr_vin)).setText(result.getResult().getString("vin"));
                    }
                }
            }
        });
    }
}
