// Stand-in for com.cloud.apigateway.sdk.utils.Request (Huawei Cloud API gateway signing SDK): not served by the
// registries here.
package com.cloud.apigateway.sdk.utils;

import java.util.Map;
import java.util.TreeMap;

/** A request to sign: app key and secret, method, url, headers and body. */
public class Request {
    String key;
    String secret;
    String method;
    String url;
    String body = "";
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void setAppKey(String appKey) {
        this.key = appKey;
    }

    public void setAppSecrect(String appSecret) {
        this.secret = appSecret;
    }

    public void setMethod(String method) {
        this.method = method.toUpperCase(java.util.Locale.ROOT);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(String body) {
        this.body = body;
    }
}
