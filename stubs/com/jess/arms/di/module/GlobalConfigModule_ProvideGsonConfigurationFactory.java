// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory (not served): provides
// AppModule.GsonConfiguration through the GlobalConfigModule's provideGsonConfiguration.
package com.jess.arms.di.module;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<AppModule.GsonConfiguration> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideGsonConfigurationFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideGsonConfigurationFactory(module);
    }

    @Override
    public AppModule.GsonConfiguration get() {
        return module.provideGsonConfiguration();
    }
}
