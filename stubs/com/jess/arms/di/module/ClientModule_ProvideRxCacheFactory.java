// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory (not served): provides
// RxCache through ClientModule's provideRxCache.
package com.jess.arms.di.module;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import io.rx_cache2.internal.RxCache;
import java.io.File;
import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
    private final Provider<Application> applicationProvider;
    private final Provider<ClientModule.RxCacheConfiguration> configurationProvider;
    private final Provider<File> cacheDirectoryProvider;
    private final Provider<Gson> gsonProvider;

    private ClientModule_ProvideRxCacheFactory(Provider<Application> applicationProvider, Provider<ClientModule.RxCacheConfiguration> configurationProvider, Provider<File> cacheDirectoryProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationProvider = configurationProvider;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ClientModule_ProvideRxCacheFactory create(Provider<Application> applicationProvider, Provider<ClientModule.RxCacheConfiguration> configurationProvider, Provider<File> cacheDirectoryProvider, Provider<Gson> gsonProvider) {
        return new ClientModule_ProvideRxCacheFactory(applicationProvider, configurationProvider, cacheDirectoryProvider, gsonProvider);
    }

    @Override
    public RxCache get() {
        // The result is returned without the NullPointerException check that Dagger's generated
        // factory performs.
        return ClientModule.provideRxCache(applicationProvider.get(), configurationProvider.get(), cacheDirectoryProvider.get(), gsonProvider.get());
    }
}
