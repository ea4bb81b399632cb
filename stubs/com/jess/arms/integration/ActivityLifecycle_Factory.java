// Replaces MVPArms' Dagger factory com.jess.arms.integration.ActivityLifecycle_Factory (not served).
package com.jess.arms.integration;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Cache<String, Object>> extrasProvider;
    private final Provider<FragmentLifecycle> fragmentLifecycleProvider;
    private final Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider;

    private ActivityLifecycle_Factory(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
                                      Provider<Cache<String, Object>> extrasProvider,
                                      Provider<FragmentLifecycle> fragmentLifecycleProvider,
                                      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.extrasProvider = extrasProvider;
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
        this.fragmentLifecyclesProvider = fragmentLifecyclesProvider;
    }

    public static ActivityLifecycle_Factory create(Provider<AppManager> appManagerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<Cache<String, Object>> extrasProvider,
                                                   Provider<FragmentLifecycle> fragmentLifecycleProvider,
                                                   Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
        return new ActivityLifecycle_Factory(appManagerProvider, applicationProvider, extrasProvider,
                fragmentLifecycleProvider, fragmentLifecyclesProvider);
    }

    @Override
    public ActivityLifecycle get() {
        return new ActivityLifecycle(appManagerProvider.get(), applicationProvider.get(), extrasProvider.get(),
                fragmentLifecycleProvider, fragmentLifecyclesProvider);
    }
}
