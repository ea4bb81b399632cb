/*
 * Gives the Dagger graph a MachineCirculateModel2. Each get() takes a model from modelProvider,
 * passes it through MachineCirculateModule.provideModel, which returns it unchanged, and rejects
 * null. Sharing the app.provider package lets it call that package-private method.
 */
package app.provider;

import app.contract.MachineCirculateModel2;
import com.melridor.pos_cat.mvp.model.MachineCirculateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model of MachineCirculateActivity through MachineCirculateModule.provideModel.
 */
public final class MachineCirculateServiceFactory implements Factory<MachineCirculateModel2> {
  private final MachineCirculateModule module;

  /**
   * Queried anew on each get(); no instance is kept here.
   */
  private final Provider<MachineCirculateModel> modelProvider;

  public MachineCirculateServiceFactory(MachineCirculateModule module, Provider<MachineCirculateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MachineCirculateServiceFactory create(MachineCirculateModule module, Provider<MachineCirculateModel> modelProvider) {
    return new MachineCirculateServiceFactory(module, modelProvider);
  }

  @Override
  public MachineCirculateModel2 get() {
    // A null model from the provider passes provideModel unchanged and throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
