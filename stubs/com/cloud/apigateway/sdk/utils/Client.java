// Stand-in for com.cloud.apigateway.sdk.utils.Client (Huawei Cloud API gateway signing SDK): not served by the
// registries here. Signs with SDK-HMAC-SHA256 and hands the request to okhttp.
package com.cloud.apigateway.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Turns a Request into a signed okhttp request (headers X-Sdk-Date and Authorization). */
public class Client {
    private static final String ALGORITHM = "SDK-HMAC-SHA256";

    public static okhttp3.Request signOkhttp(Request request) throws Exception {
        HttpUrl url = HttpUrl.get(request.url);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date());
        request.headers.put("X-Sdk-Date", date);
        request.headers.put("Host", url.host() + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port()));

        StringBuilder canonicalHeaders = new StringBuilder();
        StringBuilder signedHeaders = new StringBuilder();
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            canonicalHeaders.append(name).append(':').append(header.getValue().trim()).append('\n');
            signedHeaders.append(signedHeaders.length() == 0 ? "" : ";").append(name);
        }
        String path = url.encodedPath();
        if (!path.endsWith("/")) {
            path += "/";
        }
        List<String> query = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            // Query parameters go into the signed text as okhttp decodes them and are sorted as
            // whole name=value strings; the API gateway SDK percent-encodes each name and value
            // before sorting.
            query.add(url.queryParameterName(i) + "=" + (value == null ? "" : value));
        }
        Collections.sort(query);
        String canonicalRequest = request.method + "\n" + path + "\n" + String.join("&", query) + "\n"
                + canonicalHeaders + "\n" + signedHeaders + "\n" + hex(sha256(request.body));
        String stringToSign = ALGORITHM + "\n" + date + "\n" + hex(sha256(canonicalRequest));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(request.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signature = hex(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            if (!"Host".equalsIgnoreCase(header.getKey())) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        builder.header("Authorization", ALGORITHM + " Access=" + request.key + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + signature);
        String contentType = request.headers.get("Content-Type");
        RequestBody body = "GET".equals(request.method) || "HEAD".equals(request.method) ? null
                : RequestBody.create(request.body, contentType == null ? null : MediaType.parse(contentType));
        return builder.method(request.method, body).build();
    }

    private static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
