// Stand-in for com.lzy.okgo.callback.Callback (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

/** Callbacks of a request, all on the main thread except convertResponse. */
public interface Callback<T> extends Converter<T> {
    /**
     * Takes no argument here; OkGo's onStart receives the request.
     */
    void onStart();

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
