package app.provider;

import app.contract.TransferBusinessView;

/**
 * Holds the merchant transfer screen as its TransferBusinessView (TransferBusinessComponentImpl).
 */
public class TransferBusinessModule {

    private final TransferBusinessView view;

    public TransferBusinessModule(TransferBusinessView view) {
        this.view = view;
    }

    /**
     * Returns the view given at construction; nothing here checks it for null.
     */
    public TransferBusinessView getView() {
        return view;
    }
}
