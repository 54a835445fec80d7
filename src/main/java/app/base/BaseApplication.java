/*
 * Application base that owns the root dependency component. The component manager obtains the
 * component from a supplier that builds a HiltComponentBuilder around a new NetworkModule.
 * onCreate injects through that component before the platform's own startup runs, so subclasses
 * must call super.onCreate to keep that order.
 */
package app.base;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import com.syvilio.tabscanap.SyvilioApplication;

import generated.ComponentHolder;

import network.NetworkModule;

public abstract class BaseApplication extends MultiDexApplication implements ComponentHolder {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new HiltComponentBuilder(new NetworkModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The cast holds because HiltComponentBuilder implements ApplicationInjector through
        // BaseActivityRetained.
        ApplicationInjector injector = (ApplicationInjector) generatedComponent();
        // Throws ClassCastException if a subclass other than SyvilioApplication extends this.
        SyvilioApplication application = (SyvilioApplication) this;
        injector.injectApplication();
        super.onCreate();
    }
}
