// Replaces MVPArms' Dagger factory com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle_Factory
// (not served).
package com.jess.arms.integration.lifecycle;

import dagger.internal.Factory;

public final class FragmentLifecycleForRxLifecycle_Factory implements Factory<FragmentLifecycleForRxLifecycle> {
    private FragmentLifecycleForRxLifecycle_Factory() {
    }

    public static FragmentLifecycleForRxLifecycle_Factory create() {
        return new FragmentLifecycleForRxLifecycle_Factory();
    }

    @Override
    public FragmentLifecycleForRxLifecycle get() {
        return new FragmentLifecycleForRxLifecycle();
    }
}
