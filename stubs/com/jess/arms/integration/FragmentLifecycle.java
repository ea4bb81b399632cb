// Replaces MVPArms' com.jess.arms.integration.FragmentLifecycle (not served): drives every
// IFragment: sets up its component (presenter injection) and EventBus registration when created,
// binds its views with ButterKnife once they exist, calls initData once its activity is created,
// and undoes the binding and the registration again.
package com.jess.arms.integration;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.IFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private static final String UNBINDER_KEY = "butterknife.Unbinder";

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            if (fragment.useEventBus()) {
                org.simple.eventbus.EventBus.getDefault().register(f);
            }
            fragment.setupFragmentComponent(((App) f.requireActivity().getApplication()).getAppComponent());
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment && v != null) {
            ((IFragment) f).provideCache().put(UNBINDER_KEY, ButterKnife.bind(f, v));
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment) {
            Object unbinder = ((IFragment) f).provideCache().put(UNBINDER_KEY, null);
            if (unbinder instanceof Unbinder && unbinder != Unbinder.EMPTY) {
                ((Unbinder) unbinder).unbind();
            }
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            org.simple.eventbus.EventBus.getDefault().unregister(f);
        }
    }
}
