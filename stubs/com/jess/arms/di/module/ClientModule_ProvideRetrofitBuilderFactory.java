// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideRetrofitBuilderFactory (not served): provides
// Retrofit.Builder through ClientModule's provideRetrofitBuilder.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private ClientModule_ProvideRetrofitBuilderFactory() {
    }

    public static ClientModule_ProvideRetrofitBuilderFactory create() {
        return new ClientModule_ProvideRetrofitBuilderFactory();
    }

    @Override
    public Retrofit.Builder get() {
        // There is no null check here, unlike Dagger's generated factory.
        return ClientModule.provideRetrofitBuilder();
    }
}
