// Replaces MVPArms' Dagger factory com.jess.arms.integration.RepositoryManager_Factory (not served):
// makes the RepositoryManager, handing it the Retrofit and RxCache providers unopened.
package com.jess.arms.integration;

import android.app.Application;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import io.rx_cache2.internal.RxCache;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<RxCache> rxCacheProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Cache.Factory> cacheFactoryProvider;

    private RepositoryManager_Factory(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider,
                                      Provider<Application> applicationProvider, Provider<Cache.Factory> cacheFactoryProvider) {
        this.retrofitProvider = retrofitProvider;
        this.rxCacheProvider = rxCacheProvider;
        this.applicationProvider = applicationProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    public static RepositoryManager_Factory create(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<Cache.Factory> cacheFactoryProvider) {
        return new RepositoryManager_Factory(retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider);
    }

    @Override
    public RepositoryManager get() {
        return new RepositoryManager(retrofitProvider, rxCacheProvider, applicationProvider.get(), cacheFactoryProvider.get());
    }
}
