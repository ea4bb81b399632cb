/*
 * Dagger factory that supplies the StoreModel for the take-money screen's presenter: get fetches a
 * TakeMoneyModel from modelProvider and passes it through TakeMoneyModule.provideModel, which
 * returns it unchanged.
 */
package app.provider;

import app.contract.StoreModel;

import com.melridor.pos_cat.mvp.model.TakeMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies StoreModel: the TakeMoneyModel from modelProvider, through TakeMoneyModule.provideModel.
 */
public final class TakeMoneyFactory implements Factory<StoreModel> {
    private final TakeMoneyModule module;
    private final Provider<TakeMoneyModel> modelProvider;

    public TakeMoneyFactory(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TakeMoneyFactory create(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
        return new TakeMoneyFactory(module, modelProvider);
    }

    @Override
    public StoreModel get() {
        // The provider is asked on each get call; a null model makes checkNotNull throw a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
