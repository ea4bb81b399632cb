/*
 * Keeps the RankListView passed to the constructor, and provideView returns that same reference
 * every time, with no null check.
 */
package app.provider;

import app.contract.RankListView;

/**
 * Holds DiscoverRankHomeActivity's RankListView for its component.
 */
public class DiscoverRankHomeModule {

    private final RankListView view;

    public DiscoverRankHomeModule(RankListView view) {
        this.view = view;
    }

    public RankListView provideView() {
        return view;
    }
}
