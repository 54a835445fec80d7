package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.util.JsonUtils;

import strings.StringUtils;
import toast.ToastUtils2;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the first item of the string list in the response body, cuts it
 * after the first occurrence of the delimiter, and hands the result to the uploader.
 */
public final class TrimmedBodyCallback implements Callback<ResponseBody> {

    public final ZipUploader owner;
    public final boolean decodeFlag;
    public final String delimiter;

    public TrimmedBodyCallback(ZipUploader owner, String delimiter) {
        this.owner = owner;
        // Always false here, so the response is always cut at the delimiter.
        this.decodeFlag = false;
        this.delimiter = delimiter;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String msg = StringUtils.trim(t.toString());
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(msg);
        }
        ZipUploader.finish(owner);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String delim = delimiter;
        if (response.isSuccessful()) {
            try {
                // Only the first string of the JSON list is used; an empty list delivers nothing.
                List list = JsonUtils.parseList(response.body().string(), String.class);
                if (list.isEmpty()) {
                    return;
                }
                String raw = (String) list.get(0);
                String result;
                if (decodeFlag) {
                    result = raw;
                } else {
                    // Keeps text up to and including the first delimiter. Example: "abc|def" with
                    // "|" gives "abc|". A missing delimiter makes indexOf return -1, and nothing
                    // is delivered.
                    int cut = raw.indexOf(delim);
                    if (cut < 0) {
                        return;
                    }
                    result = raw.substring(0, cut) + delim;
                }
                ZipUploader.deliver(owner, result);
            } catch (IOException e) {
                e.printStackTrace();
                // After an IOException, onFailure runs and calls finish, and the finally block
                // calls finish again.
                onFailure(call, e);
            } finally {
                // finish runs on every successful-response path, even after deliver.
                ZipUploader.finish(owner);
            }
        } else {
            ZipUploader.finish(owner);
        }
    }
}
