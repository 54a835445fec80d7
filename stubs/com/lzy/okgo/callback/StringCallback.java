// Stand-in for com.lzy.okgo.callback.StringCallback (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Hands the response body on as a String. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String s = body.string();
        response.close();
        return s;
    }
}
