// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideCacheFileFactory (not served): provides
// File through the GlobalConfigModule's provideCacheFile.
package com.jess.arms.di.module;

import android.app.Application;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
    private final GlobalConfigModule module;
    private final Provider<Application> applicationProvider;

    private GlobalConfigModule_ProvideCacheFileFactory(GlobalConfigModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static GlobalConfigModule_ProvideCacheFileFactory create(GlobalConfigModule module, Provider<Application> applicationProvider) {
        return new GlobalConfigModule_ProvideCacheFileFactory(module, applicationProvider);
    }

    @Override
    public File get() {
        // This returns the directory without the NullPointerException check that Dagger's
        // generated get() performs.
        return module.provideCacheFile(applicationProvider.get());
    }
}
