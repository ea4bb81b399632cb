package app.provider;

import app.contract.BonusDetailView;

/**
 * Holds the screen's BonusDetailView for its component.
 */
public class WalletBonusDetailModule {

    private final BonusDetailView view;

    public WalletBonusDetailModule(BonusDetailView view) {
        this.view = view;
    }

    public BonusDetailView provideView() {
        // Returns the constructor's view as given, null included.
        return view;
    }
}
