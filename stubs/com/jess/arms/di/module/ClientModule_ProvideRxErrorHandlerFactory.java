// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideRxErrorHandlerFactory (not served): provides
// RxErrorHandler through ClientModule's provideRxErrorHandler.
package com.jess.arms.di.module;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<ResponseErrorListener> listenerProvider;

    private ClientModule_ProvideRxErrorHandlerFactory(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ClientModule_ProvideRxErrorHandlerFactory create(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        return new ClientModule_ProvideRxErrorHandlerFactory(applicationProvider, listenerProvider);
    }

    @Override
    public RxErrorHandler get() {
        // The result is returned without the NullPointerException check that Dagger's generated
        // factory performs for this non-nullable binding.
        return ClientModule.provideRxErrorHandler(applicationProvider.get(), listenerProvider.get());
    }
}
