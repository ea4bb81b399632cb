// Replaces MVPArms' com.jess.arms.integration.cache.CacheType (not served): what a cache is for,
// and how many entries it keeps.
package com.jess.arms.integration.cache;

/**
 * Sizes are fixed here. MVPArms works each one out from the device's memory class and uses these
 * numbers only as upper limits.
 */
public enum CacheType {
    RETROFIT_SERVICE_CACHE(150),
    EXTRAS(500),
    ACTIVITY_CACHE(80),
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int maxSize() {
        return maxSize;
    }
}
