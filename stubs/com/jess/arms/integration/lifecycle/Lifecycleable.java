// Replaces MVPArms' com.jess.arms.integration.lifecycle.Lifecycleable (not served): a screen that
// publishes its lifecycle events on a subject, so that Rx streams can be bound to them.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
