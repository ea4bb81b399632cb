// Replaces MVPArms' Dagger factory com.jess.arms.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory (not served): provides
// ResponseErrorListener through the GlobalConfigModule's provideResponseErrorListener.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
    private final GlobalConfigModule module;

    private GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule module) {
        this.module = module;
    }

    public static GlobalConfigModule_ProvideResponseErrorListenerFactory create(GlobalConfigModule module) {
        return new GlobalConfigModule_ProvideResponseErrorListenerFactory(module);
    }

    @Override
    public ResponseErrorListener get() {
        // Null passes through here; Dagger's factory throws.
        return module.provideResponseErrorListener();
    }
}
