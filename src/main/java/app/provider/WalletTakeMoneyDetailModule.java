/*
 * Keeps the TakeMoneyDetailView it is built with; provideView returns that same instance to the
 * screen's component.
 */
package app.provider;

import app.contract.TakeMoneyDetailView;

/**
 * Holds the screen's TakeMoneyDetailView for its component.
 */
public class WalletTakeMoneyDetailModule {

    private final TakeMoneyDetailView view;

    public WalletTakeMoneyDetailModule(TakeMoneyDetailView view) {
        this.view = view;
    }

    public TakeMoneyDetailView provideView() {
        return view;
    }
}
