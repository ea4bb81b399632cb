// Replaces MVPArms' Dagger factory com.jess.arms.di.module.AppModule_ProvideExtrasFactory (not served): provides
// Cache<String, Object> through AppModule's provideExtras.
package com.jess.arms.di.module;

import com.jess.arms.integration.cache.Cache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideExtrasFactory implements Factory<Cache<String, Object>> {
    private final Provider<Cache.Factory> cacheFactoryProvider;

    private AppModule_ProvideExtrasFactory(Provider<Cache.Factory> cacheFactoryProvider) {
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    public static AppModule_ProvideExtrasFactory create(Provider<Cache.Factory> cacheFactoryProvider) {
        return new AppModule_ProvideExtrasFactory(cacheFactoryProvider);
    }

    @Override
    public Cache<String, Object> get() {
        // Dagger's generated get() throws NullPointerException if the provider returns null; this
        // stub returns the result unchecked.
        return AppModule.provideExtras(cacheFactoryProvider.get());
    }
}
