// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideBaseUrlFactory (not served): provides
// HttpUrl through the GlobalConfigModule's provideBaseUrl.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import okhttp3.HttpUrl;

public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideBaseUrlFactory(module);
    }

    @Override
    public HttpUrl get() {
        // This has no null check; here provideBaseUrl throws IllegalStateException itself when no
        // URL was set.
        return module.provideBaseUrl();
    }
}
