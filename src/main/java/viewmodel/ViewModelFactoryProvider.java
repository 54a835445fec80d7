/*
 * Looks up the view-model factory that Hilt builds for an activity.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import factory.ViewModelFactories;

/**
 * Finds the view-model factory for a Hilt activity through its component.
 */
public final class ViewModelFactoryProvider {
    /**
     * Private because the class has only static members.
     */
    private ViewModelFactoryProvider() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory defaultFactory) {
        // EntryPoints.get needs an activity that Hilt has generated a component for; the built
        // component's fromActivity receives defaultFactory, and its result is the factory that is
        // returned.
        return EntryPoints.get(activity, ViewModelFactories.ActivityEntry.class)
                .buildComponent()
                .fromActivity(defaultFactory);
    }
}
