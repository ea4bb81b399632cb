// Replaces RxCache's io.rx_cache2.internal.RxCache (not served): the on-disk cache settings the
// framework builds (directory, whether expired data may be used when loading fails).
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /** Builds the cache kept in the given directory, which is created if missing. */
        public RxCache persistence(File cacheDirectory) {
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalStateException("cannot create " + cacheDirectory);
            }
            return new RxCache(this, cacheDirectory);
        }
    }
}
