/*
 * Builds the dependency graph by hand as a chain of nested components. The root, supplied to
 * BaseApplication's component manager, hands out a RetainedComponentHolder. Its build gives an
 * ActivityComponentBuilder with a retained-lifecycle provider, which yields a ComponentContext
 * whose build gives an ActivityInjector. Each level keeps the root and its parent by reference,
 * and each build makes new objects. ActivityInjector sets view models on the obdgopro activities,
 * and for the nickname screen it wires a Retrofit API over a TLS OkHttp client.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import common.StringUtils;

import com.syvilio.tabscanap.activity.obdgopro.ProAccChooseActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity;
import com.syvilio.tabscanap.model.module.viewmodel.AccChooseViewModel;
import com.syvilio.tabscanap.net.config.TokenInterceptor;
import com.syvilio.tabscanap.util.SessionUtil;

import dialog.FeedbackDialog;

import factory.RetainedLifecycleImpl;
import factory.ViewModelFactories;

import lifecycle.RetainedLifecycle;

import modules.ActivityModule;

import navigation.ActivityNavigator;

import network.NetworkModule;

import javax.inject.Provider;

import scope.CachedProvider;

import service.ApiService;

import viewmodel.NickNameViewModel;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HiltComponentBuilder extends BaseActivityRetained {

    /**
     * Same object as this; handed to child components as their parent.
     */
    public final HiltComponentBuilder selfRef = this;
    public final NetworkModule networkModule;

    public HiltComponentBuilder(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    /**
     * Called from BaseApplication.onCreate; the body is empty, so no members of the application
     * get set.
     */
    @Override
    public final void injectApplication() {
    }

    public final RetainedComponentHolder retainedComponentBuilder() {
        return new RetainedComponentHolder(selfRef);
    }

    public final static class RetainedComponentHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final HiltComponentBuilder parent;

        public RetainedComponentHolder(HiltComponentBuilder parent) {
            this.parent = parent;
        }

        /** The retained component of one activity. */
        @Override
        public final ActivityComponentBuilder build() {
            // Each build makes a fresh ActivityComponentBuilder, so its lifecycle provider is not
            // shared with earlier builds.
            return new ActivityComponentBuilder(parent);
        }
    }

    /**
     * Retained-level component: keeps the root and one lifecycle provider, and creates
     * ComponentContexts that point back to itself.
     */
    public final static class ActivityComponentBuilder extends BaseFragment2 {
        public final ActivityComponentBuilder selfRef = this;

        /**
         * Set once in the constructor to a CachedProvider around a SimpleProvider; every
         * getActivityRetainedLifecycle call reads it.
         */
        public Provider<RetainedLifecycle> provider;
        public final HiltComponentBuilder parent;

        public ActivityComponentBuilder(HiltComponentBuilder parent) {
            this.parent = parent;
            Provider aprov = new SimpleProvider<>();

            Object scope = CachedProvider.UNSET;
            // wrap in a caching provider unless it already is one
            if (!(aprov instanceof CachedProvider)) {
                aprov = new CachedProvider<>(aprov);
            }
            // A SimpleProvider is never a CachedProvider, so the field always ends up holding the
            // wrapper.
            this.provider = aprov;
        }

        /**
         * Delegates to the wrapper; SimpleProvider itself would make a new RetainedLifecycleImpl
         * on every get.
         */
        public final RetainedLifecycle getActivityRetainedLifecycle() {
            return provider.get();
        }

        public final ComponentContext activityComponentBuilder() {
            return new ComponentContext(parent, selfRef);
        }

        /**
         * The cast to T is unchecked and always yields a RetainedLifecycleImpl; it is reached only
         * behind the Provider<RetainedLifecycle> field.
         */
        public final static class SimpleProvider<T> implements Provider<T> {
            @Override
            public final T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    public final static class ComponentContext implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final HiltComponentBuilder parent;
        public final ActivityComponentBuilder component;

        public ComponentContext(HiltComponentBuilder parent, ActivityComponentBuilder component) {
            this.parent = parent;
            this.component = component;
        }

        /** The activity is not kept: nothing the components hand out depends on it. */
        @Override
        public final ComponentContext activity(android.app.Activity activity) {
            return this;
        }

        @Override
        public final ActivityInjector build() {
            return new ActivityInjector(parent, component);
        }
    }

    /**
     * Reports no view-model providers; Collections.emptyMap is immutable, so callers cannot add
     * entries to it.
     */
    public final static class EmptyViewModelMap extends BaseViewModelFactory {
        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }
    }

    public final static class EmptyModule implements ActivityModule {
        public EmptyModule(HiltComponentBuilder parent, ActivityComponentBuilder component) {}
    }

    /**
     * Activity-level component: its callbacks create view models directly rather than through the
     * view-model factory set.
     */
    public static final class ActivityInjector extends BaseActivity2 {
        public final HiltComponentBuilder parent;
        public final ActivityComponentBuilder activityComponent;

        public ActivityInjector(HiltComponentBuilder parent, ActivityComponentBuilder activityComponent) {
            this.parent = parent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final ViewModelFactories.FactorySet buildComponent() {

            // The factory set gets no view-model names and a module with no bindings.
            Set<String> names = Collections.emptySet();
            EmptyModule module = new EmptyModule(parent, activityComponent);
            return new ViewModelFactories.FactorySet(names, module);
        }

        @Override
        public final void onReady() {
        }

        @Override
        public final void onChosen(ProAccChooseActivity activity) {
            // Each call replaces the activity's view model with a fresh one.
            activity.viewModel = new AccChooseViewModel();
        }

        @Override
        public final void applyNickName(ProNickNameChangeActivity activity) {
            // Builds the whole network stack anew on every call: TLS setup, OkHttp client,
            // Retrofit service and headers.
            NickNameViewModel viewModel = new NickNameViewModel();

            // Receives the API service and headers below before it is attached to the view model.
            FeedbackDialog api = new FeedbackDialog(1);
            TrustManager[] trustManagers;
            X509TrustManager trustManager;
            SSLSocketFactory socketFactory;
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init((KeyStore) null);
                trustManagers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                SecureRandom random = new SecureRandom();
                // Starts as null so the variable is definitely assigned when the lookup below
                // fails.
                trustManager = null;
                sslContext.init(null, trustManagers, random);
                socketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
                // Any failure here escapes as an unchecked exception, and no view model is set.
                throw new RuntimeException(e);
            }
            StringUtils.checkNotNull(socketFactory);

            // the client also needs the single X509 trust manager on its own
            TrustManager[] defaultTrustManagers = trustManagers;
            try {
                TrustManager first;
                // OkHttp's sslSocketFactory needs this X509TrustManager beside the factory; a
                // platform giving two managers throws here, the catch prints it, and trustManager
                // stays null.
                if (defaultTrustManagers.length != 1
                        || !((first = defaultTrustManagers[0]) instanceof X509TrustManager)) {
                    throw new IllegalStateException(
                            "Unexpected default trust managers:" + Arrays.toString(defaultTrustManagers));
                }
                trustManager = (X509TrustManager) first;
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringUtils.checkNotNull(trustManager);

            // HTTP/1.1 only; 10 s to connect, 15 s per read or write; failed connections are
            // retried, and TokenInterceptor sees every request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .sslSocketFactory(socketFactory, trustManager)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new TokenInterceptor())
                    .build();
            StringUtils.checkNotNull(client);
            Retrofit builder = new Retrofit.Builder()
                    // A setting (system property app.backendUrl) points runs and tests at this machine.
                    .baseUrl(System.getProperty("app.backendUrl", "https://backend.example/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            StringUtils.checkNotNull(builder);
            // Retrofit returns a proxy that turns each annotated ApiService method into a call
            // through the client above.
            ApiService service = builder.create(ApiService.class);
            StringUtils.checkNotNull(service);
            api.apiService = service;
            // The token is read once, when this method runs.
            Map headersMap = new HashMap();
            headersMap.put("Accept", "application/json");
            headersMap.put("User-Agent", ActivityNavigator.userAgent);
            headersMap.put("Authorization", SessionUtil.getToken());
            api.headers = headersMap;
            viewModel.feedbackDialog = api;
            activity.viewModel = viewModel;
        }
    }
}
