/*
 * Finds a Glide ResourceEncoder by resource class, scanning entries in list order while holding
 * the registry's monitor.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class ResourceEntry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> resourceClass;

        public ResourceEntry(@NonNull Class<T> cls, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = cls;
            this.encoder = encoder;
        }
    }

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> resourceClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEntry entry = (ResourceEntry) this.entries.get(i);

            // The first entry whose class is the requested class or a supertype of it wins, and
            // null means none matched. Example: entries for Object and then Bitmap return the
            // Object encoder for a Bitmap request.
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.encoder;
            }

        }

        return null;
    }
}
