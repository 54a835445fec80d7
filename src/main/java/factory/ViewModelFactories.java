/*
 * Lets an activity component expose the names of its view models and its module, and returns the
 * factory to use. fromActivity passes the default factory straight through, so the names and the
 * module are stored but never consulted.
 */
package factory;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import modules.ActivityModule;

/**
 * The view-model factory an activity's component hands out.
 */
public final class ViewModelFactories {
    /**
     * Private constructor, because the class only holds the nested types.
     */
    private ViewModelFactories() {
    }

    /** Implemented by an activity component. */
    public interface ActivityEntry {
        /**
         * What the activity's component returns so the factory holder can be reached.
         */
        FactorySet buildComponent();
    }

    /** The names of the view models the module makes, and the module. */
    public static final class FactorySet {
        public final Set<String> names;
        public final ActivityModule module;

        public FactorySet(Set<String> names, ActivityModule module) {
            this.names = names;
            this.module = module;
        }

        /**
         * The factory for an activity's view models. The module has no factories of its own, so
         * every view model comes from the activity's default factory.
         */
        public ViewModelProvider.Factory fromActivity(ViewModelProvider.Factory defaultFactory) {
            return defaultFactory;
        }
    }
}
