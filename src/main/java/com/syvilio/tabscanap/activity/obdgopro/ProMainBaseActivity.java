/*
 * Base activity that gives the main screen a Hilt activity component and runs its setup once. The
 * constructor registers ProMainContextListener. When the context becomes available, the listener
 * calls generatedComponent, which lazily creates the ActivityComponentManager, and triggers
 * onReady on the component. View model factories are obtained from ViewModelFactoryProvider with
 * this activity and the framework default factory.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import androidx.lifecycle.ViewModelProvider;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;

import generated.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.ViewModelFactoryProvider;

public abstract class ProMainBaseActivity extends BaseWithLayoutActivity
        implements ComponentHolder {

    /**
     * Volatile so the unlocked first null check in generatedComponent observes a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager
            componentManager;

    public final Object componentLock = new Object();
    /**
     * Checked and set by the context listener so that setup runs only on the first context
     * callback.
     */
    public boolean injected = false;

    /**
     * The listener must be registered here, before onCreate, or the context callback that triggers
     * setup would be missed.
     */
    public ProMainBaseActivity() {
        this.addOnContextAvailableListener(new ProMainContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactoryProvider.getActivityFactory(this, defaultFactory);
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


}
