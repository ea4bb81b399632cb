package app.provider;

import app.contract.PerformanceDayView;

/**
 * Holds the page's PerformanceDayView for its component.
 */
public class PerformanceDayDataModule {

    private final PerformanceDayView view;

    public PerformanceDayDataModule(PerformanceDayView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; null is not checked here.
     */
    public PerformanceDayView provideView() {
        return view;
    }
}
