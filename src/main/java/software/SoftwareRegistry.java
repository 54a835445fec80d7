/*
 * Process-wide, thread-safe map from software code to path; registering a code again replaces its
 * path.
 */
package software;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where each installed diagnosis software lives, by its software code.
 */
public final class SoftwareRegistry {
    public static final Map<String, String> paths = new ConcurrentHashMap<>();

    private SoftwareRegistry() {
    }

    public static void register(String swCode, String path) {
        // A null code or path throws NullPointerException.
        paths.put(swCode, path);
    }
}
