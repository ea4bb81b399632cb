// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory (not served): provides
// RequestInterceptor.Level through the GlobalConfigModule's providePrintHttpLogLevel.
package com.jess.arms.di.module;

import com.jess.arms.http.log.RequestInterceptor;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(module);
    }

    @Override
    public RequestInterceptor.Level get() {
        // Null passes through here; Dagger's factory throws.
        return module.providePrintHttpLogLevel();
    }
}
