/*
 * Gives the Dagger graph a MachineSearchRepository2. Each get() asks modelProvider for a
 * MachineSearchResultSingleModel, passes it to MachineSearchResultSingleModule.provideModel, and
 * rejects a null result. Module and provider are fixed at construction and reused by every call.
 */
package app.provider;

import app.contract.MachineSearchRepository2;
import com.melridor.pos_cat.mvp.model.MachineSearchResultSingleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model of MachineSearchResultSingleActivity through MachineSearchResultSingleModule.provideModel.
 */
public final class MachineSearchResultSingleFactory implements Factory<MachineSearchRepository2> {
  private final MachineSearchResultSingleModule module;

  /**
   * Queried afresh on each get(); this class keeps no instance between calls.
   */
  private final Provider<MachineSearchResultSingleModel> modelProvider;

  public MachineSearchResultSingleFactory(MachineSearchResultSingleModule module, Provider<MachineSearchResultSingleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MachineSearchResultSingleFactory create(MachineSearchResultSingleModule module, Provider<MachineSearchResultSingleModel> modelProvider) {
    return new MachineSearchResultSingleFactory(module, modelProvider);
  }

  @Override
  public MachineSearchRepository2 get() {
    // A null result throws NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
