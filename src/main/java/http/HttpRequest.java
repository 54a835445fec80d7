/*
 * execute follows a fixed path. It shows a loading dialog if one is asked for, builds the OkHttp
 * request, enqueues it on a shared client, and routes the outcome to one of three deliverers, all
 * of which post to the main thread. Fields are read again on OkHttp's thread, so they must be set
 * before execute and left alone afterwards. Every path dismisses the dialog. When a callback is
 * set, each path calls exactly one result method and then onFinish.
 */
package http;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.syvilio.tabscanap.util.CommonHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.measurement.AnimatorHelper;
import callback.RequestCallback;
import codec.cc.HttpClient;
import navigation.ActivityNavigator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call to the app's server, filled in by the client that prepares it (url, params, response
 * type, callback) and sent by execute. A url without scheme is taken relative to
 * ActivityNavigator.baseUrl. httpMethod 0 is GET, 1 POST, 2 PUT and 3 DELETE; GET and DELETE send
 * the params as query, POST and PUT as a JSON body (a String param is sent as it is). With a
 * savePath the body is written to that file and the file is the result. Otherwise the answer is
 * parsed into responseType. The outcome goes to the callback on the main thread, after a loading
 * dialog, if any, is dismissed.
 */
public class HttpRequest<T> {

    /**
     * Content type of every POST and PUT body, including a String param that is sent as it is.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Indexed directly by httpMethod, so the order of the array defines the numbering.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    /**
     * Results and dialog dismissals are posted here because OkHttp calls back on its own threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by all requests and created lazily by getClient.
     */
    private static OkHttpClient okHttpClient;

    public String url;

    /**
     * For GET and DELETE only a Map is used and any other type is dropped. For POST and PUT,
     * anything other than a String is serialized with fastjson2.
     */
    public Object params;

    /**
     * Null means Object, and String.class hands back the raw body without parsing.
     */
    public Class responseType;

    public RequestCallback callback;

    /** 0 GET, 1 POST, 2 PUT, 3 DELETE. */
    public int httpMethod;

    /** The kind of request the preparing client asked for, in the same numbering as httpMethod. */
    public int requestType;

    /** Set when the request was given the login token. */
    public boolean needsToken;

    /** When set, the body is saved to this file. */
    public String savePath;

    /**
     * Added last, so an entry here replaces an Authorization, User-Agent, sign or timestamp header
     * set earlier. Keys and values go through String.valueOf.
     */
    public Map headers;

    public String timestamp;

    /** The client that filled this request, if any. */
    public HttpClient client;

    /** Shown while the request runs and dismissed when it ends. */
    public Dialog loadingDialog;

    /** When set and no loadingDialog is given, a loading dialog with this text is shown. */
    public String message;

    /** When true the sign is sent in the "sign" header. */
    public boolean signRequired;

    /**
     * Sent only when signRequired is also true.
     */
    private String sign;

    /**
     * When this is null or empty, no Authorization header is sent.
     */
    private String token;

    public void setSign(String sign) {
        this.sign = sign;
    }

    /** The value of the Authorization header. */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * b, send and start are all aliases for execute.
     */
    public void b() {
        execute();
    }

    public void send() {
        execute();
    }

    public void start() {
        execute();
    }

    public void execute() {
        // An explicit loadingDialog takes precedence. The message dialog is created before the
        // request is built, so it also appears, briefly, for a url that fails to parse.
        if (loadingDialog == null && message != null) {
            loadingDialog = CommonHelper.showMessageDialog(message);
        }
        Request request;
        try {
            // HttpUrl.get throws IllegalArgumentException for a malformed url. Catching it here
            // turns that into an ordinary failure instead of an exception from execute.
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            deliverFailure(e.getMessage());
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts get their own message; any other I/O failure gets the connect message.
                deliverFailure(e instanceof SocketTimeoutException
                        ? AnimatorHelper.timeoutMessage : AnimatorHelper.connectExceptionMessage);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // Only a 2xx answer is saved. Any other status with a savePath falls through and
                // is reported as an error from the body.
                if (savePath != null && code >= 200 && code < 300) {
                    saveBody(response);
                    return;
                }
                String body;
                try {
                    // Read in full on the OkHttp thread before the finally block closes the
                    // response; a missing body reads as an empty string.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    deliverFailure(AnimatorHelper.connectExceptionMessage);
                    return;
                } finally {
                    response.close();
                }
                // The status code and reason are taken here so the main-thread lambda needs
                // nothing from the response.
                String httpMessage = response.message();
                mainHandler.post(() -> {
                    dismissLoading();
                    // With no callback, the dialog is still dismissed but nothing is reported.
                    if (callback != null) {
                        deliver(code, httpMessage, body);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private Request buildRequest() {
        String fullUrl = url.startsWith("http://") || url.startsWith("https://")
                ? url : ActivityNavigator.baseUrl + url;
        HttpUrl httpUrl = HttpUrl.get(fullUrl);
        Request.Builder builder = new Request.Builder();
        String method = METHODS[httpMethod];
        // Only POST (1) and PUT (2) carry a body. GET and DELETE get a null body, which OkHttp
        // requires for GET.
        boolean hasBody = httpMethod == 1 || httpMethod == 2;
        if (!hasBody && params instanceof Map) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Object entry : ((Map) params).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Null values are left out rather than sent as the text null.
                if (e.getValue() != null) {
                    urlBuilder.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            httpUrl = urlBuilder.build();
        }
        builder.url(httpUrl);
        RequestBody body = null;
        if (hasBody) {
            String json = params instanceof String ? (String) params : JSON.toJSONString(params);
            // A null json becomes an empty body, because OkHttp requires POST and PUT to have one.
            body = RequestBody.create(json == null ? "" : json, JSON_TYPE);
        }
        builder.method(method, body);
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        if (ActivityNavigator.userAgent != null) {
            builder.header("User-Agent", ActivityNavigator.userAgent);
        }
        if (signRequired && sign != null) {
            builder.header("sign", sign);
        }
        if (timestamp != null) {
            builder.header("timestamp", timestamp);
        }
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                builder.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return builder.build();
    }

    /**
     * Streams the body to savePath in 8 KB chunks on the OkHttp thread and closes the response and
     * both streams. It then reports the file and its path on the main thread.
     */
    @SuppressWarnings("unchecked")
    private void saveBody(Response response) {
        // An existing file is overwritten. A missing parent folder makes FileOutputStream throw an
        // IOException, which is reported with the connect message.
        File file = new File(savePath);
        try (Response r = response; InputStream in = r.body().byteStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            deliverFailure(AnimatorHelper.connectExceptionMessage);
            return;
        }
        mainHandler.post(() -> {
            dismissLoading();
            if (callback != null) {
                callback.onSuccess(file, savePath);
                callback.onFinish();
            }
        });
    }

    /**
     * Handles failures that have no HTTP status: a bad url, I/O errors and unreadable bodies.
     */
    private void deliverFailure(String msg) {
        mainHandler.post(() -> {
            dismissLoading();
            if (callback != null) {
                callback.onFailure(msg);
                callback.onFinish();
            }
        });
    }

    /**
     * Runs on the main thread and picks one callback method. A non-2xx status goes to the
     * three-argument onFailure and a blank body to onEmpty. A String type goes to onSuccess with
     * the raw body, a JSON array to onListSuccess (or onEmpty if the array is empty), and anything
     * else to onSuccess with the parsed object.
     */
    @SuppressWarnings("unchecked")
    private void deliver(int code, String httpMessage, String body) {
        // For example, a 404 whose body has a title gets that title, while a 500 with an HTML page
        // gets the HTTP reason.
        if (code < 200 || code >= 300) {
            callback.onFailure(code, errorMessage(body, httpMessage), body);
            return;
        }
        String trimmed = body.trim();
        if (trimmed.isEmpty()) {
            callback.onEmpty();
            return;
        }
        Class type = responseType != null ? responseType : Object.class;
        if (type == String.class) {
            callback.onSuccess(body, body);
            return;
        }
        Object parsed;
        try {
            // Only the first character decides between array and object parsing. A parse error
            // goes to the one-argument onFailure with the parser's message.
            parsed = trimmed.startsWith("[") ? JSON.parseArray(trimmed, type) : JSON.parseObject(trimmed, type);
        } catch (RuntimeException e) {
            callback.onFailure(e.getMessage());
            return;
        }
        if (parsed instanceof List) {
            List list = (List) parsed;
            if (list.isEmpty()) {
                callback.onEmpty();
            } else {
                callback.onListSuccess(body, list);
            }
        } else {
            callback.onSuccess(parsed, body);
        }
    }

    /** The server's error text: the title or message of a JSON error body, else the HTTP reason. */
    private static String errorMessage(String body, String httpMessage) {
        // Checks title before message. A body that parses to null or throws falls back to the HTTP
        // reason.
        try {
            JSONObject error = JSON.parseObject(body);
            if (error != null) {
                String title = error.getString("title");
                if (!TextUtils.isEmpty(title)) {
                    return title;
                }
                String message = error.getString("message");
                if (!TextUtils.isEmpty(message)) {
                    return message;
                }
            }
        } catch (RuntimeException ignored) {
            // Not a JSON body: the HTTP reason stands.
        }
        return httpMessage;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Always clears the field, so a later execute builds a fresh dialog from message.
        loadingDialog = null;
    }

    /**
     * Synchronized so that two first calls at once still build only one client. Every request
     * shares its connection pool and its 30-second connect, read and write timeouts.
     */
    private static synchronized OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
