// Replaces MVPArms' com.jess.arms.base.delegate.IFragment (not served): what the framework's
// FragmentLifecycle calls on a fragment (component setup, view binding, initData, EventBus).
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;

import app.component.AppComponent;

public interface IFragment {
    @NonNull
    Cache<String, Object> provideCache();

    /** Injects the fragment's presenter; called when the fragment is created. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Whether the fragment is registered with org.simple.eventbus while it lives. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Called once the fragment's view and its activity exist. */
    void initData(@Nullable Bundle savedInstanceState);
}
