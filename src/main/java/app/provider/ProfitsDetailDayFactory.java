/*
 * A Dagger Factory that builds the DetailModel for the day-detail screen. It takes a
 * ProfitsDetailDayModel from modelProvider, hands it to ProfitsDetailDayModule.provideModel, and
 * rejects a null result.
 */
package app.provider;

import app.contract.DetailModel;

import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DetailModel: the ProfitsDetailDayModel from modelProvider, through ProfitsDetailDayModule.provideModel.
 */
public final class ProfitsDetailDayFactory implements Factory<DetailModel> {
    private final ProfitsDetailDayModule module;
    /**
     * This is called once per get(); the provider's scope decides whether instances are reused.
     */
    private final Provider<ProfitsDetailDayModel> modelProvider;

    public ProfitsDetailDayFactory(ProfitsDetailDayModule module, Provider<ProfitsDetailDayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProfitsDetailDayFactory create(ProfitsDetailDayModule module, Provider<ProfitsDetailDayModel> modelProvider) {
        return new ProfitsDetailDayFactory(module, modelProvider);
    }

    @Override
    public DetailModel get() {
        // This works only because the factory shares app.provider with the package-private
        // provideModel; the order is provider, module, null check.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
