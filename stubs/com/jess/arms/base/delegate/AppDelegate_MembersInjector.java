// Replaces MVPArms' Dagger injector com.jess.arms.base.delegate.AppDelegate_MembersInjector (not
// served): sets the AppDelegate's two framework activity callbacks.
package com.jess.arms.base.delegate;

import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle;

/**
 * Unlike Dagger's generated injector, this cannot be instantiated and does not implement
 * MembersInjector.
 */
public final class AppDelegate_MembersInjector {
    private AppDelegate_MembersInjector() {
    }

    public static void injectActivityLifecycle(AppDelegate instance, ActivityLifecycle activityLifecycle) {
        instance.mActivityLifecycle = activityLifecycle;
    }

    public static void injectActivityLifecycleForRxLifecycle(AppDelegate instance,
                                                             ActivityLifecycleForRxLifecycle activityLifecycleForRxLifecycle) {
        instance.mActivityLifecycleForRxLifecycle = activityLifecycleForRxLifecycle;
    }
}
