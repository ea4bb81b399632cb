/*
 * Declares a component contract that injects MerchantDetailActivity, with a fluent builder
 * accepting a MerchantView module and the AppComponent.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;

import app.contract.MerchantView;
import app.component.AppComponent;

public interface MerchantDetailComponent {

    interface Builder {
        Builder module(MerchantView module);

        Builder appComponent(AppComponent appComponent);

        MerchantDetailComponent build();
    }

    void inject(MerchantDetailActivity merchantDetailActivity);
}
