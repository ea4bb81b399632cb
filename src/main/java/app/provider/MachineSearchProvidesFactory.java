/*
 * Gives the Dagger graph a MachineSearchContract. Each get() takes a MachineSearchModel from
 * modelProvider, passes it through MachineSearchModule.provideModel, which returns it unchanged,
 * and rejects a null result. Module and provider are fixed at construction.
 */
package app.provider;

import app.contract.MachineSearchContract;

import com.melridor.pos_cat.mvp.model.MachineSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the machine search model through MachineSearchModule.provideModel.
 */
public final class MachineSearchProvidesFactory implements Factory<MachineSearchContract> {
  private final MachineSearchModule module;

  /**
   * Asked on every get(); this class caches nothing.
   */
  private final Provider<MachineSearchModel> modelProvider;

  public MachineSearchProvidesFactory(MachineSearchModule module, Provider<MachineSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MachineSearchProvidesFactory create(MachineSearchModule module, Provider<MachineSearchModel> modelProvider) {
    return new MachineSearchProvidesFactory(module, modelProvider);
  }

  @Override
  public MachineSearchContract get() {
    // A null model from the provider passes provideModel unchanged and throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
