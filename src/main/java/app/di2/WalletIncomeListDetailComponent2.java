package app.di2;

import app.component.AppComponent;
import app.contract.WalletIncomeListDetailView;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailActivity;

/**
 * The inject target and builder of the component that implements it.
 */
public interface WalletIncomeListDetailComponent2 {
    void inject(WalletIncomeListDetailActivity activity);

    /**
     * Setters chain by returning the builder. module() takes the screen as
     * WalletIncomeListDetailView.
     */
    interface Builder {
        Builder module(WalletIncomeListDetailView module);

        Builder appComponent(AppComponent appComponent);

        WalletIncomeListDetailComponent2 build();
    }
}
