// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory (not served): provides
// GlobalHttpHandler through the GlobalConfigModule's provideGlobalHttpHandler.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
    }

    @Override
    public GlobalHttpHandler get() {
        return module.provideGlobalHttpHandler();
    }
}
