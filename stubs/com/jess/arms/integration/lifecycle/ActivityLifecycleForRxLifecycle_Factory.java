// Replaces MVPArms' Dagger factory com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle_Factory
// (not served).
package com.jess.arms.integration.lifecycle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLifecycleForRxLifecycle_Factory implements Factory<ActivityLifecycleForRxLifecycle> {
    private final Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleProvider;

    private ActivityLifecycleForRxLifecycle_Factory(Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleProvider) {
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
    }

    public static ActivityLifecycleForRxLifecycle_Factory create(
            Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleProvider) {
        return new ActivityLifecycleForRxLifecycle_Factory(fragmentLifecycleProvider);
    }

    @Override
    public ActivityLifecycleForRxLifecycle get() {
        return new ActivityLifecycleForRxLifecycle(fragmentLifecycleProvider);
    }
}
