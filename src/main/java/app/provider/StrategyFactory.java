/*
 * A Dagger Factory that produces the BankModel for the strategy list. It takes a StrategyModel
 * from modelProvider, passes it through StrategyModule.provideModel, and null-checks the result.
 */
package app.provider;

import app.contract.BankModel;
import com.melridor.pos_cat.mvp.model.StrategyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The strategy list's model, as StrategyModule provides it.
 */
public final class StrategyFactory implements Factory<BankModel> {
    private final StrategyModule module;
    /**
     * This is asked once per get(); reuse of the model depends on the provider's scope.
     */
    private final Provider<StrategyModel> modelProvider;

    public StrategyFactory(StrategyModule module, Provider<StrategyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BankModel get() {
        // This calls the package-private provideModel, which is legal only because this class is
        // also in app.provider.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StrategyFactory create(StrategyModule module, Provider<StrategyModel> modelProvider) {
        return new StrategyFactory(module, modelProvider);
    }
}
