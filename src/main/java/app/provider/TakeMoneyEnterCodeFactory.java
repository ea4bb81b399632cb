/*
 * Dagger factory that supplies the LocationModel for the enter-code screen's presenter: get
 * fetches a TakeMoneyEnterCodeModel from modelProvider and passes it through
 * TakeMoneyEnterCodeModule.provideModel, which returns it unchanged.
 */
package app.provider;

import app.contract.LocationModel;

import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LocationModel: the TakeMoneyEnterCodeModel from modelProvider, through TakeMoneyEnterCodeModule.provideModel.
 */
public final class TakeMoneyEnterCodeFactory implements Factory<LocationModel> {
    private final TakeMoneyEnterCodeModule module;
    private final Provider<TakeMoneyEnterCodeModel> modelProvider;

    public TakeMoneyEnterCodeFactory(TakeMoneyEnterCodeModule module, Provider<TakeMoneyEnterCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static shorthand for the constructor; both arguments are stored as given and only used when
     * get runs.
     */
    public static TakeMoneyEnterCodeFactory create(TakeMoneyEnterCodeModule module, Provider<TakeMoneyEnterCodeModel> modelProvider) {
        return new TakeMoneyEnterCodeFactory(module, modelProvider);
    }

    @Override
    public LocationModel get() {
        // A null result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
