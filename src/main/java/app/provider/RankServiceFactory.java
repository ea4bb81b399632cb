/*
 * Dagger factory that supplies the rank screen's CommissionModel: get takes a RankModel from
 * modelProvider and passes it through RankModule.bindModel, which returns it unchanged under the
 * interface type.
 */
package app.provider;

import app.contract.CommissionModel;

import com.melridor.pos_cat.mvp.model.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the rank screen's model as CommissionModel through its module.
 */
public final class RankServiceFactory implements Factory<CommissionModel> {
    private final RankModule module;
    private final Provider<RankModel> modelProvider;

    public RankServiceFactory(RankModule module, Provider<RankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RankServiceFactory create(RankModule module, Provider<RankModel> modelProvider) {
        return new RankServiceFactory(module, modelProvider);
    }

    @Override
    public CommissionModel get() {
        // The provider is asked on every get call, and a null model fails checkNotNull with a
        // NullPointerException before it can reach the presenter.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
