// Replaces MVPArms' com.jess.arms.integration.RepositoryManager (not served): makes each Retrofit
// service interface once, from the Retrofit that ClientModule builds, and keeps it. (No caller
// asks for RxCache services, so the RxCache handed in is not opened.)
package com.jess.arms.integration;

import android.app.Application;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import io.rx_cache2.internal.RxCache;
import javax.inject.Provider;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Cache<String, Object> mRetrofitServiceCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Provider<Retrofit> retrofit, Provider<RxCache> rxCache, Application application,
                             Cache.Factory cacheFactory) {
        this.mRetrofit = retrofit;
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    /** The Retrofit is built on the first call, so the client is made only when a request needs it. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}
