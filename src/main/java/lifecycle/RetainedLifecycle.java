package lifecycle;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The lifecycle of the activity-retained component.
 */
public interface RetainedLifecycle extends ActivityRetainedLifecycle {
}
