/*
 * Sends a base64 image to an OCR endpoint as a JSON POST with body {"image": ...}. The request is
 * built with the gateway SDK, turned into an OkHttp request by Client.signOkhttp, and enqueued so
 * that the response or failure arrives on the given callback.
 */
package app.ocr;

import com.alibaba.fastjson2.JSONObject;
import com.cloud.apigateway.sdk.utils.Client;
import com.cloud.apigateway.sdk.utils.Request;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;

public final class OcrApi {

    public static void send(String uri, String base64, Callback callback) {
        Request request = new Request();
        try {
            // key
            request.setAppKey("YOUR_APP_KEY");
            // secret
            request.setAppSecrect("YOUR_APP_SECRET");
            request.setMethod("POST");
            // the system property "ocr.url" points the calls at another server (e.g. a local stand-in)
            request.setUrl(System.getProperty("ocr.url", "https://ocr.cn-north-4.myhuaweicloud.com").concat(uri));
            request.addHeader("Content-Type", "application/json");


            JSONObject json = new JSONObject();
            json.put("image", base64);
            String body = json.toJSONString();
            request.setBody(body);

        } catch (Exception e) {
            e.printStackTrace();
            // If building the request fails, the method returns without ever calling the callback.
            return;
        }

        try {
            // sign the request and send it asynchronously
            okhttp3.Request okhttpReq = Client.signOkhttp(request);

            // Each call builds its own OkHttpClient with 10 s connect, 15 s read and 15 s write
            // timeouts. An exception while signing or enqueuing is only printed, and the callback
            // is not notified.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS);
            builder.build()
                    .newCall(okhttpReq)
                    .enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
