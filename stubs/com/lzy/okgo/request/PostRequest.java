// Stand-in for com.lzy.okgo.request.PostRequest (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.request;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** A POST request with the body given; its upload progress goes to the callback. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody requestBody;
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /** Whether the form goes as multipart; a body set through upRequestBody is sent as it is. */
    public PostRequest<T> isMultipart(boolean isMultipart) {
        // Kept but never read here; OkGo reads it to build a multipart body from the form params.
        this.isMultipart = isMultipart;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> callback) {
        // With no body set, an empty body with no media type goes out here; OkGo sends its form
        // params instead, by default an empty form-encoded body.
        RequestBody body = requestBody != null ? requestBody : RequestBody.create(new byte[0], null);
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag)
                .post(new ProgressRequestBody<>(body, callback)).build();
    }

    /** Counts the bytes written and reports uploadProgress on the main thread. */
    private static final class ProgressRequestBody<T> extends RequestBody {
        private final RequestBody delegate;
        private final Callback<T> callback;

        ProgressRequestBody(RequestBody delegate, Callback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            final Progress progress = new Progress(contentLength());
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    if (progress.changeProgress(byteCount)) {
                        final Progress report = new Progress(progress.totalSize);
                        report.currentSize = progress.currentSize;
                        report.fraction = progress.fraction;
                        OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(report));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
