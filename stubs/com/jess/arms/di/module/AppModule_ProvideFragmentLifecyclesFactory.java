// Replaces MVPArms' Dagger factory com.jess.arms.di.module.AppModule_ProvideFragmentLifecyclesFactory (not served): provides
// List<FragmentManager.FragmentLifecycleCallbacks> through AppModule's provideFragmentLifecycles.
package com.jess.arms.di.module;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import java.util.List;

public final class AppModule_ProvideFragmentLifecyclesFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
    private AppModule_ProvideFragmentLifecyclesFactory() {
    }

    public static AppModule_ProvideFragmentLifecyclesFactory create() {
        return new AppModule_ProvideFragmentLifecyclesFactory();
    }

    @Override
    public List<FragmentManager.FragmentLifecycleCallbacks> get() {
        // Unlike Dagger's generated factory, this get() has no null check on the returned list.
        return AppModule.provideFragmentLifecycles();
    }
}
