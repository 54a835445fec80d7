/*
 * Holds event metadata as a map of strings. Changes go through a Builder made by toBuilder, which
 * copies the map, so the original task stays untouched.
 */
package model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The payload of a stored event, with its metadata as name and value pairs.
 */
public final class ProgressTask {
    private final Map<String, String> metadata;

    public ProgressTask(Map<String, String> metadata) {
        // The given map is kept, not copied, so later changes to it show through getMetadata.
        this.metadata = metadata;
    }

    public Map<String, String> getMetadata() {
        // A read-only view: callers cannot change it, but it follows the map underneath.
        return Collections.unmodifiableMap(this.metadata);
    }

    /** A builder starting from this task's metadata. */
    public Builder toBuilder() {
        return new Builder(new HashMap<>(this.metadata));
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        public Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        /** Adds a metadata pair; a later pair with the same name replaces the earlier one. */
        public Builder add(String name, String value) {
            this.metadata.put(name, value);
            return this;
        }

        public ProgressTask build() {
            return new ProgressTask(this.metadata);
        }
    }
}
