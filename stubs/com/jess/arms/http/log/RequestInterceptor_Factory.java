// Replaces MVPArms' Dagger factory com.jess.arms.http.log.RequestInterceptor_Factory (not served):
// builds the RequestInterceptor from its handler, printer and level providers.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
    private final Provider<GlobalHttpHandler> handlerProvider;
    private final Provider<FormatPrinter> printerProvider;
    private final Provider<RequestInterceptor.Level> levelProvider;

    private RequestInterceptor_Factory(Provider<GlobalHttpHandler> handlerProvider, Provider<FormatPrinter> printerProvider,
                                       Provider<RequestInterceptor.Level> levelProvider) {
        this.handlerProvider = handlerProvider;
        this.printerProvider = printerProvider;
        this.levelProvider = levelProvider;
    }

    public static RequestInterceptor_Factory create(Provider<GlobalHttpHandler> handlerProvider,
                                                    Provider<FormatPrinter> printerProvider,
                                                    Provider<RequestInterceptor.Level> levelProvider) {
        return new RequestInterceptor_Factory(handlerProvider, printerProvider, levelProvider);
    }

    @Override
    public RequestInterceptor get() {
        return new RequestInterceptor(handlerProvider.get(), printerProvider.get(), levelProvider.get());
    }
}
