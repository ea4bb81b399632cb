package app.provider;

import app.contract.BannerView;

/**
 * Holds the screen's BannerView for its component.
 */
public class TeamPerformanceAdapter {

    private final BannerView view;

    public TeamPerformanceAdapter(BannerView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as given, null included.
     */
    public BannerView provideView() {
        return view;
    }
}
