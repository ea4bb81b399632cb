package app.provider;

import app.contract.PerformanceView;

/**
 * Holds the screen's PerformanceView for its component.
 */
public class PartnerPerformanceModule {

    private final PerformanceView view;

    public PartnerPerformanceModule(PerformanceView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; null is not checked here.
     */
    public PerformanceView provideView() {
        return view;
    }
}
