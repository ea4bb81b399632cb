/*
 * Keeps the BannerView given at construction and returns that same reference.
 */
package app.provider;

import app.contract.BannerView;

/**
 * Holds the screen's BannerView for its component.
 */
public class TeamPerformanceModule {

    private final BannerView view;

    public TeamPerformanceModule(BannerView view) {
        this.view = view;
    }

    public BannerView provideView() {
        return view;
    }
}
