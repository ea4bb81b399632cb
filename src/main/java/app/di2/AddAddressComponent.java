/*
 * Declares the injector for AddAddressActivity and a builder that takes the app component and the
 * address view before build.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AddressView;

import com.melridor.pos_cat.mvp.ui.activity.AddAddressActivity;

/**
 * Injects the add/edit address screen; built by DaggerAddAddressComponent.builder().
 */
public interface AddAddressComponent {
    void inject(AddAddressActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder addAddressModule(AddressView view);

        AddAddressComponent build();
    }
}
