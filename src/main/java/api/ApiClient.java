/*
 * Builds one Retrofit ApiService per process, lazily: getInstance creates the singleton, and
 * getService or prepare build the service on first use. ActivityNavigator.baseUrl is read only
 * when the service is built, so a later change to that field does not reach an existing service.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.syvilio.tabscanap.net.config.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import navigation.ActivityNavigator;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import service.ApiService;

/**
 * Holds the Retrofit ApiService for the server at ActivityNavigator.baseUrl. The service is
 * built on first need; its client renews an expired token through TokenInterceptor.
 */
public final class ApiClient {

    private static ApiClient instance;

    public ApiService service;

    /**
     * Synchronized on the class, so two threads cannot create two clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        ensureService();
        return service;
    }

    /**
     * Synchronized on the instance, so concurrent first calls build the service only once.
     */
    public synchronized void ensureService() {
        if (service == null) {
            createService();
        }
    }

    /**
     * Lets a caller build the service before the first request, with the same effect as
     * getService.
     */
    public void prepare() {
        ensureService();
    }

    public synchronized void createService() {
        // Connect, read and write each time out after 30 seconds, and TokenInterceptor runs on
        // every request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        service = new Retrofit.Builder()
                .baseUrl(ActivityNavigator.baseUrl)
                .client(client)
                // Callers touch their screens in the callbacks: they run on the main thread, as on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
