/*
 * Supplies an SmsModel by taking a ChangePwdModel from modelProvider on each get() and passing it
 * through the module's provideModel, which returns the same object.
 */
package app.provider;

import app.contract.SmsModel;

import com.melridor.pos_cat.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out ChangePwdModel as SmsModel through ChangePwdModule.
 */
public final class ChangePwdProvidesFactory implements Factory<SmsModel> {
  private final ChangePwdModule module;
  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdProvidesFactory(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsModel get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null SmsModel.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePwdProvidesFactory create(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdProvidesFactory(module, modelProvider);
  }
}
