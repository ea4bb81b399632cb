// Replaces MVPArms' Dagger factory com.jess.arms.di.module.AppModule_ProvideGsonFactory (not served): provides
// Gson through AppModule's provideGson.
package com.jess.arms.di.module;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppModule.GsonConfiguration> configurationProvider;

    private AppModule_ProvideGsonFactory(Provider<Application> applicationProvider, Provider<AppModule.GsonConfiguration> configurationProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationProvider = configurationProvider;
    }

    public static AppModule_ProvideGsonFactory create(Provider<Application> applicationProvider, Provider<AppModule.GsonConfiguration> configurationProvider) {
        return new AppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
    }

    @Override
    public Gson get() {
        // This get() returns whatever provideGson gives without checking it; Dagger's generated
        // factory throws NullPointerException on null.
        return AppModule.provideGson(applicationProvider.get(), configurationProvider.get());
    }
}
