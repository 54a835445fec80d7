/*
 * Caches Glide LoadPath objects keyed by the triple of data, resource and transcode class, with
 * writes synchronized on the map.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public final class LoadPathCache {
    /**
     * Built once with Object for all three classes and one decode path that has no decoders and a
     * UnitTranscoder; put stores it in place of null.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_LOAD_PATH;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    static {
        final Class<Object> cls = Object.class;
        DEFAULT_LOAD_PATH = new LoadPath<>(cls, cls, cls, Collections.singletonList(new DecodePath<>(cls, cls, cls, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    }

    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> uVar) {
        synchronized (this.loadPaths) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> arrayMap = this.loadPaths;
            // A new MultiClassKey is made on each call, and an equal triple replaces the earlier
            // entry because ArrayMap compares keys by equals.
            final MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);

            if (uVar == null) {
                uVar = DEFAULT_LOAD_PATH;
            }
            arrayMap.put(key, uVar);
        }
    }
}
