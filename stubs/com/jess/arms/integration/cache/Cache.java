// Replaces MVPArms' com.jess.arms.integration.cache.Cache (not served): a bounded key/value store
// used for the app-wide extras, the per-screen caches and the Retrofit service instances.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {
    interface Factory {
        /** A new empty cache sized for the given use. */
        Cache build(CacheType type);
    }

    @Nullable
    V get(K key);

    /** Stores the value and returns the one it replaced, if any. */
    @Nullable
    V put(K key, V value);
}
