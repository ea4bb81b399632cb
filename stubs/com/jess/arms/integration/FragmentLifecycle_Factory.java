// Replaces MVPArms' Dagger factory com.jess.arms.integration.FragmentLifecycle_Factory (not served).
package com.jess.arms.integration;

import dagger.internal.Factory;

public final class FragmentLifecycle_Factory implements Factory<FragmentLifecycle> {
    private FragmentLifecycle_Factory() {
    }

    public static FragmentLifecycle_Factory create() {
        return new FragmentLifecycle_Factory();
    }

    @Override
    public FragmentLifecycle get() {
        return new FragmentLifecycle();
    }
}
