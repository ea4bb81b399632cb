/*
 * Holds the DiscoverShareRepository passed in at construction and hands back that same reference
 * from provideView on each call.
 */
package app.provider;

import app.contract.DiscoverShareRepository;

/**
 * Hands the poster circle's view to DiscoverShareComponent.
 */
public class DiscoverShareModule {
    private final DiscoverShareRepository view;

    public DiscoverShareModule(DiscoverShareRepository view) {
        this.view = view;
    }

    public DiscoverShareRepository provideView() {
        return view;
    }
}
