/*
 * Fetches an InputStream over OkHttp for Glide. loadData builds a request from the UrlProvider's
 * URL and headers, stores Glide's callback and enqueues the call with this object as the OkHttp
 * callback. OkHttp then calls onFailure or onResponse, which pass an error or a length-aware
 * stream to the stored callback. cancel aborts the queued call, and cleanup closes the stream and
 * body once Glide is done with the data.
 */
package app.fetch;

import android.util.Log;

import androidx.annotation.NonNull;

import app.stream.ContentLengthStream;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import glide.options.GlideIOException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import uri.loader.UrlProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final UrlProvider urlProvider;
    /**
     * Volatile because cancel may be called from a thread other than the one that ran loadData.
     */
    public volatile Call call;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public ResponseBody responseBody;
    public ContentLengthStream stream;

    public OkHttpFetcher(Call.Factory callFactory, UrlProvider urlProvider) {
        this.callFactory = callFactory;
        this.urlProvider = urlProvider;
    }

    @Override
    public final @NonNull Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        try {
            // A failed stream close is swallowed so the response body below is still closed.
            if (stream != null) stream.close();
        } catch (IOException ignored) {
        }
        if (responseBody != null) responseBody.close();
        callback = null;
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel act on the same call.
        final Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(urlProvider.getUrl());
        for (Map.Entry<String, String> headerEntry : urlProvider.headers.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue, since onResponse or onFailure read it and can run as soon as the
        // call is queued.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public final @NonNull DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG))
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            Preconditions.checkNotNull(responseBody);
            // OkHttp returns -1 when the length is unknown; the value goes to the stream
            // unchanged.
            long contentLength = responseBody.contentLength();
            stream = new ContentLengthStream(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A response outside the success range, such as a 404, fails with the HTTP status
            // message and code.
            callback.onLoadFailed(new GlideIOException(response.message(), response.code(), null));
        }
    }
}
