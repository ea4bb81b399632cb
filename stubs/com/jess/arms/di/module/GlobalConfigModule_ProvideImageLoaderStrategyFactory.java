// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideImageLoaderStrategyFactory (not served): provides
// BaseImageLoaderStrategy through the GlobalConfigModule's provideImageLoaderStrategy.
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideImageLoaderStrategyFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideImageLoaderStrategyFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideImageLoaderStrategyFactory(module);
    }

    @Override
    public BaseImageLoaderStrategy get() {
        return module.provideImageLoaderStrategy();
    }
}
