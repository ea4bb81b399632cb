/*
 * Produces a DisplaceDetailModel2 for the Dagger graph. On each get() it takes a model from
 * modelProvider, passes it through DisplaceDetailModule.asModel, which returns it unchanged, and
 * rejects a null result. The module and provider are fixed at construction and shared by every
 * call.
 */
package app.provider;

import app.contract.DisplaceDetailModel2;
import com.melridor.pos_cat.mvp.model.DisplaceDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model contract DisplaceDetailModel2: the model from modelProvider through the module's asModel.
 */
public final class DisplaceDetailProvidesFactory implements Factory<DisplaceDetailModel2> {
    private final DisplaceDetailModule module;
    /**
     * Queried on every get(); this class keeps no model of its own.
     */
    private final Provider<DisplaceDetailModel> modelProvider;

    public DisplaceDetailProvidesFactory(DisplaceDetailModule module, Provider<DisplaceDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DisplaceDetailProvidesFactory create(DisplaceDetailModule module, Provider<DisplaceDetailModel> modelProvider) {
        return new DisplaceDetailProvidesFactory(module, modelProvider);
    }

    @Override
    public DisplaceDetailModel2 get() {
        // A null model from the provider passes asModel unchanged and throws NullPointerException
        // here with this message.
        return Preconditions.checkNotNull(module.asModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
