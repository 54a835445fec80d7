package component;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The component that outlives configuration changes of an activity.
 */
public interface RetainedComponent extends ActivityRetainedComponent {
}
