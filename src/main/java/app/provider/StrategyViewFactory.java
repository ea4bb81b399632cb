/*
 * A Dagger Factory that returns StrategyModule.provideView() as a StrategyListView, throwing a
 * NullPointerException if that view is null.
 */
package app.provider;

import app.contract.StrategyListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The strategy list's view, as StrategyModule provides it.
 */
public final class StrategyViewFactory implements Factory<StrategyListView> {
    private final StrategyModule module;

    public StrategyViewFactory(StrategyModule module) {
        this.module = module;
    }

    @Override
    public StrategyListView get() {
        // This relies on same-package access to the package-private provideView().
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StrategyViewFactory create(StrategyModule module) {
        return new StrategyViewFactory(module);
    }
}
