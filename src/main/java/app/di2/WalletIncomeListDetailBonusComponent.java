/*
 * Declares a component contract that injects WalletIncomeListDetailBonusActivity; its fluent
 * builder takes an IncomeBonusView module and the AppComponent before build() returns the
 * component.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailBonusActivity;

import app.contract.IncomeBonusView;
import app.component.AppComponent;

public interface WalletIncomeListDetailBonusComponent {

    interface Builder {
        Builder module(IncomeBonusView module);

        Builder appComponent(AppComponent appComponent);

        WalletIncomeListDetailBonusComponent build();
    }

    void inject(WalletIncomeListDetailBonusActivity activity);
}
