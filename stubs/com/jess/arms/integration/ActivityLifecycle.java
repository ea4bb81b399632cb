// Replaces MVPArms' com.jess.arms.integration.ActivityLifecycle (not served): drives every
// IActivity: EventBus registration and component setup (presenter injection) while it is created,
// and registers the framework's and the ConfigModules' fragment callbacks on FragmentActivities.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;

import java.util.List;

import javax.inject.Provider;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final Cache<String, Object> mExtras;
    private final Provider<FragmentLifecycle> mFragmentLifecycle;
    private final Provider<List<FragmentManager.FragmentLifecycleCallbacks>> mFragmentLifecycles;

    /**
     * The AppManager is asked for here so that it exists, and tracks the activities, from the
     * first activity on.
     */
    public ActivityLifecycle(AppManager appManager, Application application, Cache<String, Object> extras,
                             Provider<FragmentLifecycle> fragmentLifecycle,
                             Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        this.mApplication = application;
        this.mExtras = extras;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                org.simple.eventbus.EventBus.getDefault().register(activity);
            }
            iActivity.setupActivityComponent(((App) activity.getApplication()).getAppComponent());
            useFragment = iActivity.useFragment();
        }
        if (activity instanceof FragmentActivity && useFragment) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle.get(), true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles()) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    /** The ConfigModules' fragment callbacks, asked from the modules once (AppDelegate leaves them in the extras). */
    @SuppressWarnings("unchecked")
    private synchronized List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
        List<FragmentManager.FragmentLifecycleCallbacks> lifecycles = mFragmentLifecycles.get();
        List<ConfigModule> modules = (List<ConfigModule>) mExtras.put(ConfigModule.class.getName(), null);
        if (modules != null) {
            for (ConfigModule module : modules) {
                module.injectFragmentLifecycle(mApplication, lifecycles);
            }
        }
        return lifecycles;
    }

    /**
     * This and the following callbacks up to onActivityDestroyed do nothing in this stub, unlike
     * MVPArms, which forwards them to the activity's delegate and lets onActivityResumed record
     * the current activity in the AppManager.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            org.simple.eventbus.EventBus.getDefault().unregister(activity);
        }
    }
}
