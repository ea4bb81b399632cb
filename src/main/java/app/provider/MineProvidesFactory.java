/*
 * Supplies a MachineModel by taking a MineModel from modelProvider on each get() and passing it
 * through MineModule.provideModel. That method is package-private, so this factory must stay in
 * app.provider.
 */
package app.provider;

import app.contract.MachineModel;

import com.melridor.pos_cat.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MachineModel: the MineModel from modelProvider, through MineModule.provideModel.
 */
public final class MineProvidesFactory implements Factory<MachineModel> {
    private final MineModule module;
    private final Provider<MineModel> modelProvider;

    public MineProvidesFactory(MineModule module, Provider<MineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MineProvidesFactory create(MineModule module, Provider<MineModel> modelProvider) {
        return new MineProvidesFactory(module, modelProvider);
    }

    @Override
    public MachineModel get() {
        // checkNotNull throws a NullPointerException with this message if provideModel returns
        // null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
