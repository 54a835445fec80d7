// Stand-in for com.lzy.okgo.convert.Converter (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.convert;

/** Turns an okhttp response into the body type a callback wants; runs off the main thread. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
