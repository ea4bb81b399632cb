// Replaces MVPArms' Dagger factory com.jess.arms.di.module.ClientModule_ProvideClientBuilderFactory (not served): provides
// OkHttpClient.Builder through ClientModule's provideClientBuilder.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private ClientModule_ProvideClientBuilderFactory() {
    }

    public static ClientModule_ProvideClientBuilderFactory create() {
        return new ClientModule_ProvideClientBuilderFactory();
    }

    @Override
    public OkHttpClient.Builder get() {
        // There is no null check here, unlike Dagger's generated factory.
        return ClientModule.provideClientBuilder();
    }
}
