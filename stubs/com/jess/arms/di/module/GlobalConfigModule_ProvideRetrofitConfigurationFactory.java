// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory (not served): provides
// ClientModule.RetrofitConfiguration through the GlobalConfigModule's provideRetrofitConfiguration.
package com.jess.arms.di.module;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRetrofitConfigurationFactory implements Factory<ClientModule.RetrofitConfiguration> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideRetrofitConfigurationFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideRetrofitConfigurationFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideRetrofitConfigurationFactory(module);
    }

    @Override
    public ClientModule.RetrofitConfiguration get() {
        return module.provideRetrofitConfiguration();
    }
}
