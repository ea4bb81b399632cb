// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory (not served): provides
// ClientModule.OkhttpConfiguration through the GlobalConfigModule's provideOkhttpConfiguration.
package com.jess.arms.di.module;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<ClientModule.OkhttpConfiguration> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideOkhttpConfigurationFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
    }

    @Override
    public ClientModule.OkhttpConfiguration get() {
        return module.provideOkhttpConfiguration();
    }
}
