/*
 * Gives the Dagger graph a MachineSearchResultContract. Each get() asks modelProvider for a
 * MachineSearchResultModel, passes it through MachineSearchResultModule.provideModel, which
 * returns it unchanged, and rejects a null result. Being in app.provider lets it call that
 * package-private method.
 */
package app.provider;

import app.contract.MachineSearchResultContract;
import com.melridor.pos_cat.mvp.model.MachineSearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model of MachineSearchResultActivity through MachineSearchResultModule.provideModel.
 */
public final class MachineSearchResultServiceFactory implements Factory<MachineSearchResultContract> {
  private final MachineSearchResultModule module;

  /**
   * Queried afresh on each get(); whether instances repeat depends on the provider's scope.
   */
  private final Provider<MachineSearchResultModel> modelProvider;

  public MachineSearchResultServiceFactory(MachineSearchResultModule module, Provider<MachineSearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MachineSearchResultServiceFactory create(MachineSearchResultModule module, Provider<MachineSearchResultModel> modelProvider) {
    return new MachineSearchResultServiceFactory(module, modelProvider);
  }

  @Override
  public MachineSearchResultContract get() {
    // A null model from the provider passes provideModel unchanged and throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
