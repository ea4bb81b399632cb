package app.provider;

import app.contract.TakeMoneyListView;

/**
 * Holds the screen's TakeMoneyListView for its component.
 */
public class WalletListModule {

    private final TakeMoneyListView view;

    public WalletListModule(TakeMoneyListView view) {
        this.view = view;
    }

    public TakeMoneyListView provideView() {
        // Returns the constructor's view as given, null included.
        return view;
    }
}
