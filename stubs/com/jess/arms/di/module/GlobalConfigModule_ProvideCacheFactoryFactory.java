// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideCacheFactoryFactory (not served): provides
// Cache.Factory through the GlobalConfigModule's provideCacheFactory.
package com.jess.arms.di.module;

import android.app.Application;
import com.jess.arms.integration.cache.Cache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<Cache.Factory> {
    private final GlobalConfigModule module;
    private final Provider<Application> applicationProvider;

    private GlobalConfigModule_ProvideCacheFactoryFactory(GlobalConfigModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static GlobalConfigModule_ProvideCacheFactoryFactory create(GlobalConfigModule module, Provider<Application> applicationProvider) {
        return new GlobalConfigModule_ProvideCacheFactoryFactory(module, applicationProvider);
    }

    @Override
    public Cache.Factory get() {
        // This returns the factory without the NullPointerException check that Dagger's generated
        // get() performs.
        return module.provideCacheFactory(applicationProvider.get());
    }
}
