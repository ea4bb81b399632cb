/*
 * Declares the injection method for MachineSelectActivity and a chaining builder that collects its
 * inputs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DeliverView;

import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;

/**
 * Injection contract for MachineSelectActivity; DaggerMachineSelectComponent builds it.
 */
public interface MachineSelectComponent {
    void inject(MachineSelectActivity activity);

    /**
     * Each setter returns the builder for chaining. build() turns the app component and
     * DeliverView into a component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(DeliverView view);

        MachineSelectComponent build();
    }
}
