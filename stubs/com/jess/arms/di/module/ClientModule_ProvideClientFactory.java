// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideClientFactory (not served): provides
// OkHttpClient through ClientModule's provideClient.
package com.jess.arms.di.module;

import android.app.Application;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final Provider<Application> applicationProvider;
    private final Provider<ClientModule.OkhttpConfiguration> configurationProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<RequestInterceptor> interceptProvider;
    private final Provider<List<Interceptor>> interceptorsProvider;
    private final Provider<GlobalHttpHandler> handlerProvider;

    private ClientModule_ProvideClientFactory(Provider<Application> applicationProvider, Provider<ClientModule.OkhttpConfiguration> configurationProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RequestInterceptor> interceptProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationProvider = configurationProvider;
        this.builderProvider = builderProvider;
        this.interceptProvider = interceptProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.handlerProvider = handlerProvider;
    }

    public static ClientModule_ProvideClientFactory create(Provider<Application> applicationProvider, Provider<ClientModule.OkhttpConfiguration> configurationProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RequestInterceptor> interceptProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
        return new ClientModule_ProvideClientFactory(applicationProvider, configurationProvider, builderProvider, interceptProvider, interceptorsProvider, handlerProvider);
    }

    @Override
    public OkHttpClient get() {
        // Dagger's generated factory throws NullPointerException if provideClient returns null;
        // this stub passes the result through.
        return ClientModule.provideClient(applicationProvider.get(), configurationProvider.get(), builderProvider.get(), interceptProvider.get(), interceptorsProvider.get(), handlerProvider.get());
    }
}
