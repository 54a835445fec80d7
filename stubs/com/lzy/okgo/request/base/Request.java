// Stand-in for com.lzy.okgo.request.base.Request (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.request.base;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;

/** A request being built: url, tag and headers; execute sends it through okhttp and reports to the callback. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /** The okhttp request, reporting upload progress to the callback where it has a body. */
    protected abstract okhttp3.Request generateRequest(Callback<T> callback);

    /** Sends the request; the callback hears onStart, then onSuccess or onError, then onFinish, on the main thread. */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(callback::onStart);
        okhttp3.Request request;
        try {
            request = generateRequest(callback);
        } catch (RuntimeException e) {
            deliverError(callback, e, null);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                // Any code outside 2xx is an error here; OkGo's default policy sends only 404 and
                // codes of 500 and up to onError and converts the rest.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, new IllegalStateException("HTTP " + response.code()), response);
                    return;
                }
                try {
                    final T body = callback.convertResponse(response);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(Response.success(body, response));
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, t, response);
                }
            }
        });
    }

    private static <T> void deliverError(final Callback<T> callback, final Throwable t, final okhttp3.Response raw) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(Response.error(t, raw));
            callback.onFinish();
        });
    }
}
