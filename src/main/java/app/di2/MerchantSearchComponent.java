/*
 * Declares the MerchantSearchActivity injection method and a builder that collects the screen's
 * view and the app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MerchantSearchView;
import com.melridor.pos_cat.mvp.ui.activity.MerchantSearchActivity;

/**
 * Component of MerchantSearchActivity (built by DaggerMerchantSearchComponent).
 */
public interface MerchantSearchComponent {
    void inject(MerchantSearchActivity activity);

    /**
     * Setters return the builder so calls chain, and build() yields the component. Both setModule
     * and setAppComponent are declared.
     */
    interface MerchantSearchComponentBuilder {
        MerchantSearchComponentBuilder setModule(MerchantSearchView view);

        MerchantSearchComponentBuilder setAppComponent(AppComponent appComponent);

        MerchantSearchComponent build();
    }
}
