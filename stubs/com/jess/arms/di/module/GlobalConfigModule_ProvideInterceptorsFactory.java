// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideInterceptorsFactory (not served): provides
// List<Interceptor> through the GlobalConfigModule's provideInterceptors.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import java.util.List;
import okhttp3.Interceptor;

public final class GlobalConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideInterceptorsFactory(module);
    }

    @Override
    public List<Interceptor> get() {
        return module.provideInterceptors();
    }
}
