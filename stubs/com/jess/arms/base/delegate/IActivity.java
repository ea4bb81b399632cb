// Replaces MVPArms' com.jess.arms.base.delegate.IActivity (not served): what the framework's
// ActivityLifecycle calls on an activity (component setup, EventBus, fragment callbacks).
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;

import app.component.AppComponent;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /** Injects the activity's presenter; called while the activity is being created. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Whether the activity is registered with org.simple.eventbus while it lives. */
    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the framework's fragment callbacks are registered on this activity. */
    boolean useFragment();
}
