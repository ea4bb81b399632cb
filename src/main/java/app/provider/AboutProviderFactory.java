/*
 * Supplies a CustomerModel by passing the provided AboutModel through AboutModule.provideModel.
 */
package app.provider;

import app.contract.CustomerModel;

import com.melridor.pos_cat.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AboutModel as CustomerModel through AboutModule.
 */
public final class AboutProviderFactory implements Factory<CustomerModel> {
  private final AboutModule module;
  private final Provider<AboutModel> modelProvider;

  public AboutProviderFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerModel get() {
    // The model provider is asked on every call. If provideModel returns null,
    // Preconditions.checkNotNull throws a NullPointerException with this message instead of
    // passing the null on.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutProviderFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutProviderFactory(module, modelProvider);
  }
}
