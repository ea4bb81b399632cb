// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory (not served): provides
// File through ClientModule's provideRxCacheDirectory.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheDirectoryFactory implements Factory<File> {
    private final Provider<File> cacheDirProvider;

    private ClientModule_ProvideRxCacheDirectoryFactory(Provider<File> cacheDirProvider) {
        this.cacheDirProvider = cacheDirProvider;
    }

    public static ClientModule_ProvideRxCacheDirectoryFactory create(Provider<File> cacheDirProvider) {
        return new ClientModule_ProvideRxCacheDirectoryFactory(cacheDirProvider);
    }

    @Override
    public File get() {
        // This get() returns the result unchecked; Dagger's generated factory throws
        // NullPointerException on null.
        return ClientModule.provideRxCacheDirectory(cacheDirProvider.get());
    }
}
