/*
 * Dagger factory for the rank screen's RankView: get asks RankModule.provideView, which returns
 * the view passed to the module's constructor.
 */
package app.provider;

import app.contract.RankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the rank screen's view through its module.
 */
public final class RankProviderFactory implements Factory<RankView> {
    private final RankModule module;

    public RankProviderFactory(RankModule module) {
        this.module = module;
    }

    public static RankProviderFactory create(RankModule module) {
        return new RankProviderFactory(module);
    }

    @Override
    public RankView get() {
        // checkNotNull throws a NullPointerException with this message when the module was built
        // with a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
