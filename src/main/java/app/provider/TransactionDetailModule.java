package app.provider;

import app.contract.TradeDetailView;

/**
 * Holds the screen's TradeDetailView for its component.
 */
public class TransactionDetailModule {

    private final TradeDetailView view;

    public TransactionDetailModule(TradeDetailView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as given, null included.
     */
    public TradeDetailView provideView() {
        return view;
    }
}
