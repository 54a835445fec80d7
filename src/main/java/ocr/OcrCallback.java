/*
 * Adapts an OkHttp callback, which runs off the main thread, into success and failed calls posted
 * to the main looper through one Handler shared by every instance. onResponse reads and parses the
 * whole body on the calling thread and then posts only the outcome.
 */
package ocr;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of the vehicle licence recognition, handed over on the main thread: success with the
 * reply and the plate number and VIN read from its "result", or failed (with what could be read)
 * when the call fails or the reply holds no result.
 */
public abstract class OcrCallback implements Callback {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void failed(String plate, String vin);

    public abstract void success(String jsonString, String plate, String vin);

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        mainHandler.post(() -> failed(null, null));
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        // string() reads the body here, before the post, so the posted lambda holds only the text.
        String data = body == null ? "" : body.string();
        JSONObject result = null;
        if (response.isSuccessful()) {
            try {
                JSONObject reply = JSON.parseObject(data);
                result = reply == null ? null : reply.getJSONObject("result");
            } catch (RuntimeException e) {
                // Text that fastjson cannot parse lands here and is reported as failed, the same
                // as a non-2xx status.
                result = null;
            }
        }
        final String plate = result == null ? null : result.getString("number");
        final String vin = result == null ? null : result.getString("vin");
        // ok is false only when result is null, so failed always receives a null plate and VIN;
        // success can still get null for a missing number or vin.
        final boolean ok = result != null;
        mainHandler.post(() -> {
            if (ok) {
                success(data, plate, vin);
            } else {
                failed(plate, vin);
            }
        });
    }
}
