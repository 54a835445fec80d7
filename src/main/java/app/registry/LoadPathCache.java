package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import g0.k_2;
import g0.u;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import s0.g_2;

import z0.j_2;

public final class LoadPathCache {
    /**
     * Fallback path stored when no real load path exists, so a cached lookup is never null.
     */
    public static final u<?, ?, ?> DEFAULT_LOAD_PATH;
    public final ArrayMap<j_2, u<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<j_2> keyRef = new AtomicReference<>();

    static {
        final Class<Object> cls = Object.class;
        // Every class is Object and the single inner step has no decoders, so this entry never
        // decodes anything.
        DEFAULT_LOAD_PATH = new u<>(cls, cls, cls, Collections.singletonList(new k_2<>(cls, cls, cls, Collections.emptyList(), new g_2(), null)), null);
    }

    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable u<?, ?, ?> uVar) {
        // Locks the map itself, so every other access to loadPaths must lock on the same object.
        synchronized (this.loadPaths) {
            ArrayMap<j_2, u<?, ?, ?>> arrayMap = this.loadPaths;
            final j_2 key = new j_2(dataClass, resourceClass, transcodeClass);

            // A null path is stored as DEFAULT_LOAD_PATH, keeping a "no path" result in the cache
            // so the same triple can be told apart from "never looked up".
            if (uVar == null) {
                uVar = DEFAULT_LOAD_PATH;
            }
            arrayMap.put(key, uVar);
        }
    }
}
