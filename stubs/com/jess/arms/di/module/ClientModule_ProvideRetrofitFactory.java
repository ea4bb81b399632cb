// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory (not served): provides
// Retrofit through ClientModule's provideRetrofit.
package com.jess.arms.di.module;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<Application> applicationProvider;
    private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> httpUrlProvider;
    private final Provider<Gson> gsonProvider;

    private ClientModule_ProvideRetrofitFactory(Provider<Application> applicationProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationProvider = configurationProvider;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.httpUrlProvider = httpUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ClientModule_ProvideRetrofitFactory create(Provider<Application> applicationProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
        return new ClientModule_ProvideRetrofitFactory(applicationProvider, configurationProvider, builderProvider, clientProvider, httpUrlProvider, gsonProvider);
    }

    @Override
    public Retrofit get() {
        // Dagger's generated factory throws NullPointerException if provideRetrofit returns null;
        // this stub returns the result unchecked.
        return ClientModule.provideRetrofit(applicationProvider.get(), configurationProvider.get(), builderProvider.get(), clientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
    }
}
