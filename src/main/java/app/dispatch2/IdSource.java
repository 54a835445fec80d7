/*
 * Generates random UUID strings, with or without dashes.
 */
package app.dispatch2;

import java.util.UUID;

/**
 * Creates the random ids ScreenInfo caches.
 */
final class IdSource {

    private IdSource() {
    }

    /** A random UUID; compact drops its dashes. */
    static String create(boolean compact) {
        String id = UUID.randomUUID().toString();
        // Dropping the four dashes takes the usual 36 characters down to 32.
        return compact ? id.replace("-", "") : id;
    }
}
