/*
 * Keeps the PerformanceView2 handed in at construction and returns that same reference.
 */
package app.provider;

import app.contract.PerformanceView2;

/**
 * Holds the page's PerformanceView2 for its component.
 */
public class PerformanceMonthDataModule {

    private final PerformanceView2 view;

    public PerformanceMonthDataModule(PerformanceView2 view) {
        this.view = view;
    }

    public PerformanceView2 provideView() {
        return view;
    }
}
