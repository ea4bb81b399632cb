/*
 * Keeps one WalletDetailView set in the constructor and returns it as it is.
 */
package app.provider;

import app.contract.WalletDetailView;

/**
 * Holds the screen's WalletDetailView for its component.
 */
public class WalletProfitDetailModule {

    private final WalletDetailView view;

    public WalletProfitDetailModule(WalletDetailView view) {
        this.view = view;
    }

    public WalletDetailView provideView() {
        return view;
    }
}
