package app.provider;

import app.contract.StoreModel;
import app.contract.WalletView2;

import com.melridor.pos_cat.mvp.model.TakeMoneyModel;

/**
 * Holds the screen's WalletView2 and binds TakeMoneyModel to the StoreModel interface its presenter takes.
 */
public class TakeMoneyModule {

    private final WalletView2 view;

    public TakeMoneyModule(WalletView2 view) {
        this.view = view;
    }

    /**
     * Returns the same TakeMoneyModel typed as StoreModel; nothing is wrapped.
     */
    StoreModel provideModel(TakeMoneyModel model) {
        return model;
    }

    WalletView2 provideView() {
        return view;
    }
}
