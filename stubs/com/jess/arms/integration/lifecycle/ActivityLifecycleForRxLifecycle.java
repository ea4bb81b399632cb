// Replaces MVPArms' com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle (not
// served): publishes each ActivityEvent on the subject of an ActivityLifecycleable activity, and
// registers FragmentLifecycleForRxLifecycle on FragmentActivities so their fragments publish too.
package com.jess.arms.integration.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Provider;

public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {
    private final Provider<FragmentLifecycleForRxLifecycle> mFragmentLifecycle;

    public ActivityLifecycleForRxLifecycle(Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
        this.mFragmentLifecycle = fragmentLifecycle;
    }

    private static void publish(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ActivityLifecycleable) {
            publish(activity, ActivityEvent.CREATE);
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentLifecycle.get(), true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        publish(activity, ActivityEvent.DESTROY);
    }
}
