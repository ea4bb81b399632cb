// Replaces MVPArms' com.jess.arms.utils.RxLifecycleUtils (not served): binds an Rx stream to the
// lifecycle of the screen behind an IView, through the served rxlifecycle2.
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /** Ends the stream on the event that matches the one during which it was bound. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException(view.getClass().getName() + " is neither an ActivityLifecycleable nor a FragmentLifecycleable");
    }

    /** Ends the stream when the screen behind the view reaches the given event. */
    @SuppressWarnings("unchecked")
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, @NonNull R event) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException(view.getClass().getName() + " is not a Lifecycleable");
        }
        return RxLifecycle.bindUntilEvent(((Lifecycleable<R>) view).provideLifecycleSubject(), event);
    }
}
