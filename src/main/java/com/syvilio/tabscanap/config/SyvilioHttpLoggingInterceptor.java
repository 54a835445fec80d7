/*
 * Sits in an OkHttp chain, passes each request on through chain.proceed and logs more of the
 * exchange the higher printLevel is. printLevel and colorLevel are public, mutable and read on
 * every call, so a change applies from the next request onward.
 */
package com.syvilio.tabscanap.config;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs the HTTP traffic of the app's client. printLevel: 1 nothing, 2 request and response lines,
 * 3 also their headers, 4 also the response body. Lines are logged at colorLevel.
 */
public class SyvilioHttpLoggingInterceptor implements Interceptor {
    public static final int NONE = 1;
    public static final int BASIC = 2;
    public static final int HEADERS = 3;
    public static final int BODY = 4;

    public int printLevel = NONE;
    public Level colorLevel = Level.INFO;
    public final Logger logger = Logger.getLogger("OkGo");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Any value at or below 1, including 0 or a negative, skips all logging and timing; values
        // above 4 act as 4 because the later checks use >=.
        if (printLevel <= NONE) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        if (printLevel >= HEADERS) {
            logger.log(colorLevel, request.headers().toString());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Logs the failure and rethrows the same IOException, so callers still see it.
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // Covers only the chain.proceed call; e.g. a difference of 250_000_000 ns logs as 250ms,
        // with any remainder truncated.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        logger.log(colorLevel, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (printLevel >= HEADERS) {
            logger.log(colorLevel, response.headers().toString());
        }
        if (printLevel >= BODY && response.body() != null) {
            // peekBody leaves the body unread for the caller.
            logger.log(colorLevel, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
