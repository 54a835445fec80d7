/*
 * Builds a datatransport TransportContext from a backend name, a priority and extras. The setters
 * return the builder for chaining; extras has no setter and is assigned directly to its field when
 * needed.
 */
package eventcontext;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Where stored events are sent: the backend, the priority and the backend's extras.
 */
public final class EventContext {
    private EventContext() {
    }

    public static final class Builder {
        public String backendName;
        public Priority priority;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            // Each call builds a new TransportContext from the current fields, so the builder can
            // be changed and reused.
            return TransportContext.builder()
                    .setBackendName(this.backendName)
                    .setPriority(this.priority)
                    .setExtras(this.extras)
                    .build();
        }
    }
}
