/*
 * Declares injection of a MerchantUpgradeActivity and a chaining Builder that accepts a
 * ConfirmView and an AppComponent before build returns the component.
 */
package app.di2;

import app.contract.ConfirmView;

import com.melridor.pos_cat.mvp.ui.activity.MerchantUpgradeActivity;
import app.component.AppComponent;

public interface MerchantUpgradeComponent {

    void inject(MerchantUpgradeActivity activity);

    interface Builder {
        Builder setMerchantUpgradeView(ConfirmView merchantUpgradeView);

        Builder setAppComponent(AppComponent appComponent);

        MerchantUpgradeComponent build();
    }
}
