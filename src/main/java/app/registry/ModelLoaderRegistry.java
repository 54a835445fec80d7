/*
 * Groups decoder entries under string keys and remembers the order in which keys were first added,
 * so lookups walk the groups in that order. Both methods synchronize on the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final HashMap entriesByKey = new HashMap();
    public final ArrayList keys = new ArrayList();

    public static final class ModelEntry<T, R> {
        public final ResourceDecoder<T, R> loader;
        public final Class<R> resourceClass;
        public final Class<T> dataClass;

        public ModelEntry(@NonNull Class<T> cls, @NonNull Class<R> cls2, ResourceDecoder<T, R> loader) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.loader = loader;
        }
    }

    /**
     * Returns the live list stored for the key, creating an empty one on first use, and callers
     * add entries to it directly. A key is recorded in keys only once.
     */
    @NonNull
    public final synchronized List<ModelEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        List entries;
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        entries = (List)this.entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList();
            this.entriesByKey.put(key, entries);
        }

        return entries;
    }

    @NonNull
    public final synchronized ArrayList findMatchingClasses(@NonNull Class cls, @NonNull Class cls2) {
        final ArrayList arrayList = new ArrayList();

        for (String keyValue : (ArrayList<String>) this.keys) {
            List<ModelEntry<?, ?>> entries =
                    (List<ModelEntry<?, ?>>) this.entriesByKey.get(keyValue);
            if (entries == null) continue;

            for (ModelEntry<?, ?> entry : entries) {
                // An entry matches when its data class is cls or a supertype of it, and its
                // resource class is cls2 or a subtype of it. Example: an entry for Object to
                // Bitmap matches cls InputStream and cls2 Object, and Bitmap is added only once
                // even if other entries repeat it.
                boolean matchesData = entry.dataClass.isAssignableFrom(cls) &&
                        cls2.isAssignableFrom(entry.resourceClass);
                if (matchesData && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }
}
