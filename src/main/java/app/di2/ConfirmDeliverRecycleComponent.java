/*
 * Declares the injector for ConfirmDeliverRecycleActivity and a builder that takes the module and
 * the app component, then returns the built component from build.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ConfirmDeliverRecycleModule;

import com.melridor.pos_cat.mvp.ui.activity.ConfirmDeliverRecycleActivity;

/**
 * Injection contract for ConfirmDeliverRecycleActivity; ConfirmDeliverRecycleComponentImpl builds it.
 */
public interface ConfirmDeliverRecycleComponent {
    void inject(ConfirmDeliverRecycleActivity activity);

    interface Builder {
        Builder module(ConfirmDeliverRecycleModule module);

        Builder component(AppComponent appComponent);

        ConfirmDeliverRecycleComponent build();
    }
}
