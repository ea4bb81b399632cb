/*
 * Builds a BindModel for the Dagger graph on each get(): it pulls a ChangePhoneModel from
 * modelProvider, hands it to ChangePhoneModule.provideModel, and refuses a null result.
 */
package app.provider;

import app.contract.BindModel;

import com.melridor.pos_cat.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out ChangePhoneModel as BindModel through ChangePhoneModule.
 */
public final class ChangePhoneServiceFactory implements Factory<BindModel> {
  private final ChangePhoneModule module;
  /**
   * Asked anew on every get(); whether that gives a fresh model depends on the provider's scope.
   */
  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneServiceFactory(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindModel get() {
    // provideModel returns its argument, so a null from the provider reaches checkNotNull and
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneServiceFactory create(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhoneServiceFactory(module, modelProvider);
  }
}
