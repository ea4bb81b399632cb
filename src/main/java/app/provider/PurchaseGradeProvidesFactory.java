/*
 * A Dagger Factory for PurchaseGradeContract. Each get() takes a PurchaseGradeModel from
 * modelProvider, passes it through PurchaseGradeModule.asModel, and null-checks the result before
 * returning it.
 */
package app.provider;

import app.contract.PurchaseGradeContract;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model contract PurchaseGradeContract: the model from modelProvider through the module's asModel.
 */
public final class PurchaseGradeProvidesFactory implements Factory<PurchaseGradeContract> {
    private final PurchaseGradeModule module;
    /**
     * The concrete model source; it is asked once per get() call.
     */
    private final Provider<PurchaseGradeModel> modelProvider;

    public PurchaseGradeProvidesFactory(PurchaseGradeModule module, Provider<PurchaseGradeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PurchaseGradeProvidesFactory create(PurchaseGradeModule module, Provider<PurchaseGradeModel> modelProvider) {
        return new PurchaseGradeProvidesFactory(module, modelProvider);
    }

    @Override
    public PurchaseGradeContract get() {
        // Since asModel returns its argument, a null from modelProvider is what would trigger the
        // NullPointerException here.
        return Preconditions.checkNotNull(module.asModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
