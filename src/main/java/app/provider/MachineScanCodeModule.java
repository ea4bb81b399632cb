package app.provider;

import app.contract.MachineScanCodeContractRouter;

/**
 * Module of the scan screen: holds its view.
 */
public class MachineScanCodeModule {
    private final MachineScanCodeContractRouter view;

    public MachineScanCodeModule(MachineScanCodeContractRouter view) {
        this.view = view;
    }

    /**
     * Returns the view given to the constructor. The field is final, so the view never changes.
     */
    public MachineScanCodeContractRouter getView() {
        return view;
    }
}
