/*
 * Declares how ConfirmMachineSwitchActivity is injected, together with a builder that takes the
 * switch view and the app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineSwitchView;

import com.melridor.pos_cat.mvp.ui.activity.ConfirmMachineSwitchActivity;

/**
 * Injection contract for ConfirmMachineSwitchActivity; DaggerConfirmMachineSwitchComponent builds it.
 */
public interface ConfirmMachineSwitchComponent {
    void inject(ConfirmMachineSwitchActivity activity);

    /**
     * Each setter returns the builder, so calls chain up to build().
     */
    interface Builder {
        Builder module(MachineSwitchView module);

        Builder appComponent(AppComponent appComponent);

        ConfirmMachineSwitchComponent build();
    }
}
