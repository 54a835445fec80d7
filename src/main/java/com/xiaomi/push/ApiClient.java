/*
 * Static pass-throughs to e1_2 that take an ApiCallback where e1_2 takes a RequestCallback. The
 * public static fields hold the Pro screens' shared goods state and are read and written without
 * locking.
 */
package com.xiaomi.push;

import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.bean.net.ProGoods;

import java.util.Collection;
import java.util.Map;

import http.HttpRequest;
import network.ApiCallback;

/**
 * The API requests of e1_2 under the names the Pro screens use, and the goods those screens
 * share: the goods being viewed with its car, its loaded detail, and whether a login was asked
 * for on the way to buying it.
 */
public final class ApiClient {

    public static ProGoodsIntent goodsIntent;

    public static ProGoods goods;

    public static CarInfo carInfo;

    public static boolean loginPending;

    public static ProGoodsIntent proGoods;

    public static ProGoods goodsInfo;

    public static CarInfo vehicleInfo;

    public static GoodsDetail goodsStats;

    public static GoodsLanguage goodsLanguage;

    public static GoodsArea goodsArea;

    public static boolean loginRequested;

    private ApiClient() {
    }

    /** GET with the stored token. */
    public static HttpRequest request(String url, Map params, Class type, ApiCallback callback) {
        // Like every method here, it returns the request unsent; nothing goes out until the caller
        // calls execute() on it.
        return e1_2.q(url, params, type, callback);
    }

    /** POST with the stored token. */
    public static HttpRequest post(String url, Map params, Class type, ApiCallback callback) {
        return e1_2.t(url, params, type, callback);
    }

    /** Downloads url into the file at path. */
    public static HttpRequest download(String url, String path, ApiCallback callback) {
        // No token is sent with the download.
        return e1_2.m(url, path, callback);
    }

    /** Posts the credentials for a token. */
    public static HttpRequest login(Map params, ApiCallback callback) {
        // The credentials go to e1_2.u's fixed endpoint without a token, and the answer is parsed
        // as Token.
        return e1_2.u(params, callback);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // True for null as well as for an empty collection.
        return e1_2.s(collection);
    }
}
