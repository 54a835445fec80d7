/*
 * Adds a no-cache header to every outgoing request. On a 401 response it tries once to log in
 * again with the stored name and password. The login is a blocking Retrofit call, and a 200 result
 * stores the new bearer token in SessionUtil. The original request is then replayed with that
 * token. Whenever a step fails, the original response is returned.
 */
package com.syvilio.tabscanap.net.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CloseUtils;
import com.syvilio.tabscanap.bean.net.LoginBodyBean;
import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.SessionUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import api.ApiClient;

public class TokenInterceptor implements Interceptor {
    @NonNull
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        // The builder is kept so the retry below reuses the same URL, method, body and no-cache
        // header.
        Request.Builder builder = chain.request().newBuilder();
        Request request = builder
                .header("Cache-Control", "no-cache")
                .build();
        Response response = chain.proceed(request);
        // Only 401 triggers a re-login; every other status passes straight through.
        if (response.code() == 401) {
            //token失效时
            if (!TextUtils.isEmpty(SessionUtil.getLoginName()) && !TextUtils.isEmpty(SessionUtil.getLoginPassword())) {
                String requestUrl = chain.request().newBuilder()
                        .header("Cache-Control", "no-cache")
                        .build().url().toString();
                //如果是请求token接口，则返回请求结果
                if (requestUrl.contains("api/authenticate"))
                    return response;
                boolean fetchSuccess = false;
                try {
                    LoginBodyBean loginBodyBean = new LoginBodyBean(SessionUtil.getLoginName(), SessionUtil.getLoginPassword());//本地获取账户，密码
                    // Serial and check code are sent only when a serial is stored.
                    if (!TextUtils.isEmpty(SessionUtil.getSerial())) {
                        loginBodyBean.snCode = SessionUtil.getSerial();
                        loginBodyBean.testCode = SessionUtil.getCheckCode();
                    }
                    retrofit2.Response query = ApiClient.getInstance()
                            .getService().login(loginBodyBean).execute(); //同步请求
                    // Only status 200 counts as success; any other code leaves the original 401 to
                    // be returned.
                    if (query.code() == 200) {//请求成功

                        Token body = (Token) query.body();
                        SessionUtil.setToken("Bearer " + body.getId_token());
                        fetchSuccess = true;
                    } else {
                        fetchSuccess = false;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    fetchSuccess = false;
                }
                if (fetchSuccess) {

                    // OkHttp refuses a second proceed while the earlier response is still open, so
                    // it must be closed first.
                    CloseUtils.closeIO(response);//关闭旧响应
                    // Removing before adding leaves exactly one Authorization header, holding the
                    // token just saved.
                    Request newRequest = builder
                            .removeHeader("Authorization")
                            .addHeader("Authorization", SessionUtil.getToken())
                            .build();

                    // The replay happens once, and its response is returned as is, even if it is
                    // another 401.
                    return chain.proceed(newRequest);
                }
            }
        }
        return response;
    }
}
