package app.provider;

import app.contract.LogoutModel;
import app.contract.WalletBalanceView;

import com.melridor.pos_cat.mvp.model.MyWalletModel;

/**
 * Holds the screen's WalletBalanceView and binds MyWalletModel to the LogoutModel interface its presenter takes.
 */
public class MyWalletModule {

    private final WalletBalanceView view;

    public MyWalletModule(WalletBalanceView view) {
        this.view = view;
    }

    /**
     * Returns the same MyWalletModel instance typed as LogoutModel; no copy or wrapper, and null
     * passes through.
     */
    LogoutModel provideModel(MyWalletModel model) {
        return model;
    }

    WalletBalanceView provideView() {
        return view;
    }
}
