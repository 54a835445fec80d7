package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that owns a generated Hilt component (the application, Hilt activities); Hilt's
 * component managers find the parent component through this.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
