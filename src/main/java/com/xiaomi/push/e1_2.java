/*
 * Every request goes through the private builder, which sets the HTTP method and response type and
 * adds the stored token when asked. Requests come back unsent until the caller runs execute(), as
 * p() does. p() fetches the account at most once a minute through the shared timestamp e, and it
 * saves the account after copying fields from its extra. The public static fields are shared by
 * the screens with no locking.
 */
package com.xiaomi.push;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import callback.RequestCallback;
import http.HttpRequest;
import network.ApiCallback;

/**
 * The app's requests to its API server, and the state the Pro goods
 * screens share: the goods being viewed (l, m, n), its loaded detail (o, p, q) and whether the
 * detail must be reloaded after a purchase (r).
 */
public final class e1_2 {
    // Methods of the request, in HttpRequest's numbering.
    private static final int GET = 0;
    private static final int POST = 1;
    private static final int DELETE = 3;
    // The account is fetched again only after this long; signing out sets e back to 0.
    private static final long ACCOUNT_REFRESH_MS = 60 * 1000L;

    /** When the account was last fetched. */
    public static long e;
    public static ProGoodsIntent l;
    public static ProGoods m;
    public static CarInfo n;
    public static GoodsDetail o;
    public static GoodsArea p;
    public static GoodsLanguage q;
    public static boolean r;

    private e1_2() {
    }

    /**
     * The same method number goes into both requestType and httpMethod. The token is read from
     * AppPreferences when the request is built, so a token saved later is not used by this
     * request.
     */
    private static HttpRequest request(String url, Map<String, ?> params, Class type, RequestCallback callback, int method, boolean token) {
        HttpRequest request = new HttpRequest<>();
        request.url = url;
        request.params = params;
        request.responseType = type;
        request.callback = callback;
        request.requestType = method;
        request.httpMethod = method;
        if (token) {
            request.setToken(AppPreferences.getToken());
            request.needsToken = true;
        }
        return request;
    }

    /** GET with the stored token. */
    public static HttpRequest q(String url, Map<String, ?> params, Class type, RequestCallback callback) {
        return request(url, params, type, callback, GET, true);
    }

    /** POST with the stored token. */
    public static HttpRequest t(String url, Map<String, ?> params, Class type, RequestCallback callback) {
        return request(url, params, type, callback, POST, true);
    }

    /** DELETE with the stored token. */
    public static HttpRequest l(String url, RequestCallback callback) {
        // Sends empty params, and the answer is parsed as Object.
        return request(url, new HashMap<>(), Object.class, callback, DELETE, true);
    }

    /** Downloads url into the file at path; the callback is given the file. */
    public static HttpRequest m(String url, String path, RequestCallback callback) {
        // Skips the token; the File response type goes together with savePath.
        HttpRequest request = request(url, new HashMap<>(), File.class, callback, GET, false);
        request.savePath = path;
        return request;
    }

    /** The login: posts the credentials to the token endpoint, which needs no token. */
    public static HttpRequest u(Map<String, ?> params, RequestCallback callback) {
        // The answer is parsed as Token.
        return request("api/authenticate", params, com.syvilio.tabscanap.bean.net.Token.class, callback, POST, false);
    }

    /** Fetches the account and stores it, unless it was fetched a short while ago. */
    public static void p() {
        long now = System.currentTimeMillis();
        // e starts at 0, so the first call always passes. A call at time t stores t, a call at t +
        // 30 s returns, and a call at t + 60 s passes again, since the test is strictly less.
        if (now - e < ACCOUNT_REFRESH_MS) {
            return;
        }
        // e is set before the request runs, so even a failed fetch holds off the next one for a
        // minute.
        e = now;
        q("api/account", new HashMap<>(), User.class, new ApiCallback() {
            @Override
            public void onSuccess(Object result, String message) {
                User user = (User) result;
                // The phone and nickname from extra replace the top-level values even when they
                // are null; the image URL is copied only when extra has a user.
                if (user.getExtra() != null) {
                    user.setPhone(user.getExtra().getPhone());
                    user.setNickName(user.getExtra().getNickName());
                    if (user.getExtra().getUser() != null) {
                        user.setImageUrl(user.getExtra().getUser().getImageUrl());
                    }
                }
                AppPreferences.saveUser(user);
            }
        }).execute();
    }

    /** The custom build chosen by the connected device's serial, or "" for the standard one. */
    public static String r() {
        return SPUtils.getInstance().getString("AppCustom");
    }

    /**
     * Null counts as empty.
     */
    public static boolean s(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
