package generated;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a hand-built Hilt component.
 */
public interface ComponentMarker extends GeneratedComponent {
}
