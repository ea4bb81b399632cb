package app.provider;

import app.contract.WalletDetailView;

/**
 * Holds the screen's WalletDetailView for its component.
 */
public class WalletProfitDetailAdapter {

    private final WalletDetailView view;

    public WalletProfitDetailAdapter(WalletDetailView view) {
        this.view = view;
    }

    public WalletDetailView provideView() {
        // Returns the constructor's view as given, null included.
        return view;
    }
}
