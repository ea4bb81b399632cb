package app.provider;

import app.contract.StrategyListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The strategy list's view, as StrategyModule provides it.
 */
public final class KappaValueFactory implements Factory<StrategyListView> {
    private final StrategyModule module;

    public KappaValueFactory(StrategyModule module) {
        this.module = module;
    }

    @Override
    public StrategyListView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static KappaValueFactory create(StrategyModule module) {
        return new KappaValueFactory(module);
    }
}
