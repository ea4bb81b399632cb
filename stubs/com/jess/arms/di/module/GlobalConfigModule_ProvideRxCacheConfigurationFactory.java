// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideRxCacheConfigurationFactory (not served): provides
// ClientModule.RxCacheConfiguration through the GlobalConfigModule's provideRxCacheConfiguration.
package com.jess.arms.di.module;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRxCacheConfigurationFactory implements Factory<ClientModule.RxCacheConfiguration> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideRxCacheConfigurationFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideRxCacheConfigurationFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideRxCacheConfigurationFactory(module);
    }

    @Override
    public ClientModule.RxCacheConfiguration get() {
        return module.provideRxCacheConfiguration();
    }
}
