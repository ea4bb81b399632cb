// Replaces MVPArms' Dagger factory com.jess.arms.integration.AppManager_Factory (not served): makes
// the AppManager for the application.
package com.jess.arms.integration;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppManager_Factory implements Factory<AppManager> {
    private final Provider<Application> applicationProvider;

    private AppManager_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppManager_Factory create(Provider<Application> applicationProvider) {
        return new AppManager_Factory(applicationProvider);
    }

    @Override
    public AppManager get() {
        return new AppManager(applicationProvider.get());
    }
}
